/*
 * One server entry from the servers API: Jackson fills the id and location from JSON, while the
 * selection fields hold state kept on the app side. Unknown JSON keys are ignored, so extra server
 * attributes in the reply do not break parsing.
 */
package com.calriza.fastvpn.model.modelapi;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class Server implements Serializable
{

    @JsonProperty("location")
    private String location;

    /**
     * Has no JSON name annotation; it is set through setSelectedStatus and read through
     * isSelectedStatus.
     */
    private boolean selectedStatus;

    @JsonProperty("id")
    private int id;

    /**
     * Has no getter or setter, so only code inside this class can read or change it.
     */
    private int selectedSide;
    private final static long serialVersionUID = -3613124529341345722L;

    public int getId() {
        return id;
    }

    public String getLocation() {
        return location;
    }

    public boolean isSelectedStatus() {
        return selectedStatus;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setSelectedStatus(boolean selectedStatus) {
        this.selectedStatus = selectedStatus;
    }
}
