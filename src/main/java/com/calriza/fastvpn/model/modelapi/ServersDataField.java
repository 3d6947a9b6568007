/*
 * Maps the "data" object of the server list response; keys other than "servers" are skipped when
 * reading.
 */
package com.calriza.fastvpn.model.modelapi;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;
import java.util.List;

/**
 * The "data" payload of the server list: the servers under "servers".
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ServersDataField implements Serializable
{

    private static final long serialVersionUID = -5306519462378227158L;

    /**
     * Stays null when the response has no "servers" key.
     */
    @JsonProperty("servers")
    private List<Server> servers;

    public List<Server> getServers() {
        return servers;
    }

    public void setServers(List<Server> servers) {
        this.servers = servers;
    }
}
