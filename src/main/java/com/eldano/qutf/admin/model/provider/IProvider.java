package com.eldano.qutf.admin.model.provider;

import java.io.Serializable;

/**
 * A provider facility: its name, id and state code; serializable so it can travel with the owning
 * user.
 */
public interface IProvider extends Serializable {
    String getFacilityName();

    void setFacilityName(String facilityName);

    String getFacilityId();

    void setFacilityId(String facilityId);

    /**
     * ProviderFormat writes this in braces after the id, as in "ACE {FL}".
     */
    String getFacilityStateCode();

    void setFacilityStateCode(String facilityStateCode);
}
