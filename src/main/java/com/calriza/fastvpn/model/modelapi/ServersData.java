/*
 * Servers API reply that keeps the shared status, error and messages fields from BaseResponse and
 * adds one payload object.
 */
package com.calriza.fastvpn.model.modelapi;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.calriza.fastvpn.response.BaseResponse;

public class ServersData extends BaseResponse
{

    private static final long serialVersionUID = 3987600626047520595L;

    /**
     * Filled from the JSON key data; stays null when the key is missing.
     */
    @JsonProperty("data")
    private ServersDataField data;

    public ServersDataField getData() {
        return data;
    }

    public void setData(ServersDataField data) {
        this.data = data;
    }
}
