/*
 * Jackson-bound login details read from an API reply: a username, a password and the content of a
 * config file. Jackson fills the fields through their JSON names and the setters. The class is
 * Serializable, so a parsed instance can be stored or passed between Android components.
 */
package com.calriza.fastvpn.model.modelapi;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

/**
 * Unknown JSON keys are skipped instead of making the parse fail.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class Auth implements Serializable
{

    @JsonProperty("username")
    private String username;

    @JsonProperty("password")
    private String password;

    /**
     * The snake_case JSON key config_file maps onto the camelCase field.
     */
    @JsonProperty("config_file")
    private String configFile;

    private final static long serialVersionUID = 5270900158312965055L;

    public String getConfigFile() {
        return configFile;
    }

    public String getPassword() {
        return password;
    }

    public String getUsername() {
        return username;
    }

    public void setConfigFile(String configFile) {
        this.configFile = configFile;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    public void setUsername(String username) {
        this.username = username;
    }
}
