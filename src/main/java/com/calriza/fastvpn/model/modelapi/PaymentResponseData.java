/*
 * Payment API reply that keeps the shared status, error and messages fields from BaseResponse and
 * adds one payload object.
 */
package com.calriza.fastvpn.model.modelapi;

import com.fasterxml.jackson.annotation.JsonProperty;
import com.calriza.fastvpn.response.BaseResponse;

public class PaymentResponseData extends BaseResponse
{

    private static final long serialVersionUID = 9042239872989577664L;

    /**
     * Filled from the JSON key data; stays null if the reply has no data key.
     */
    @JsonProperty("data")
    private PaymentResponseField data;

    public PaymentResponseField getData() {
        return data;
    }

    public void setData(PaymentResponseField data) {
        this.data = data;
    }
}
