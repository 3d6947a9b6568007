/*
 * Auth API reply that keeps the shared status, error and messages fields from BaseResponse and
 * adds one payload object.
 */
package com.calriza.fastvpn.model.modelapi;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.calriza.fastvpn.response.BaseResponse;

public class AuthData extends BaseResponse
{

   private static final long serialVersionUID = -1451454082725090673L;

    /**
     * Payload taken from the JSON key data; it stays null if that key is absent.
     */
    @JsonProperty("data")
    private AuthDataField data;

    public AuthDataField getData() {
        return data;
    }

    public void setData(AuthDataField data) {
        this.data = data;
    }
}
