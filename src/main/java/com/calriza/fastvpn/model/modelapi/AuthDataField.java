package com.calriza.fastvpn.model.modelapi;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

/**
 * The "data" payload of a server access response: the credentials and config under "auth".
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class AuthDataField implements Serializable
{

    /**
     * Kept fixed so serialized instances stay readable after compatible class changes.
     */
    private static final long serialVersionUID = 4417436911452880375L;

    /**
     * A missing "auth" key leaves this null, which AuthCallback checks.
     */
    @JsonProperty("auth")
    private Auth auth;

    public Auth getAuth() {
        return auth;
    }

    public void setAuth(Auth auth) {
        this.auth = auth;
    }
}
