/*
 * Plain mutable holder for a facility's name, id and state code, each null until its setter runs.
 * Setters store values exactly as given, with no trimming or checks. It does not override equals,
 * which is why UserTest compares a copied provider field by field. The serialVersionUID is there
 * because IProvider is Serializable, so a provider can travel inside a serialized User.
 */
package com.eldano.qutf.admin.model.provider.impl;

import com.eldano.qutf.admin.model.provider.IProvider;

/**
 * Concrete provider, as built by ProviderFormat.parseObject; every field starts null.
 */
public class Provider implements IProvider {
    private static final long serialVersionUID = 4158834920174652213L;
    private String facilityName = null;
    private String facilityId = null;
    private String facilityStateCode = null;

    public Provider() {
        // nothing to do
    }

    @Override
    public String getFacilityName() {
        return facilityName;
    }

    @Override
    public void setFacilityName(String facilityName) {
        this.facilityName = facilityName;
    }

    @Override
    public String getFacilityId() {
        return facilityId;
    }

    @Override
    public void setFacilityId(String facilityId) {
        this.facilityId = facilityId;
    }

    @Override
    public String getFacilityStateCode() {
        return facilityStateCode;
    }

    @Override
    public void setFacilityStateCode(String facilityStateCode) {
        this.facilityStateCode = facilityStateCode;
    }
}
