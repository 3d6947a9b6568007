/*
 * Common envelope for API replies: a success flag, an error string and a messages string, bound
 * through Jackson. The subclasses add their own data payload on top of this. Unknown keys are
 * ignored, so each reply type can carry extra fields.
 */
package com.calriza.fastvpn.response;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class BaseResponse implements Serializable
{

    /**
     * A missing status key leaves the Java default of false, so such a reply reads as
     * unsuccessful.
     */
    @JsonProperty("status")
    private boolean status;

    @JsonProperty("error")
    private String error;

    /**
     * Bound as a single string even though the key name is plural.
     */
    @JsonProperty("messages")
    private String messages;

    public boolean isStatus() {
        return status;
    }

    public void setStatus(boolean status) {
        this.status = status;
    }

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }

    public String getMessages() {
        return messages;
    }

    public void setMessages(String messages) {
        this.messages = messages;
    }
}
