/*
 * Payment reply payload that carries a single message string.
 */
package com.calriza.fastvpn.model.modelapi;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

public class PaymentResponseField implements Serializable
{

    private static final long serialVersionUID = 3013343378913077132L;

    /**
     * The JSON key is message, but the Java property is paymentResponseMessage, so code must use
     * the longer getter name.
     */
    @JsonProperty("message")
    private String paymentResponseMessage;

    public String getPaymentResponseMessage() {
        return paymentResponseMessage;
    }

    public void setPaymentResponseMessage(String paymentResponseMessage) {
        this.paymentResponseMessage = paymentResponseMessage;
    }
}
