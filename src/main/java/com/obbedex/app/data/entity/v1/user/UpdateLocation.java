package com.obbedex.app.data.entity.v1.user;

import com.obbedex.app.data.model.ReqParam;

/**
 * The user's last location fix. address is "country-province-city-district-street" and may be
 * null.
 */
public class UpdateLocation extends ReqParam {
    public float accuracy;
    public String address;
    public double latitude;
    public double longitude;

    public UpdateLocation(double latitude, double longitude, float accuracy, String address) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.accuracy = accuracy;
        this.address = address;
    }
}
