/*
 * Holds a static check, usable from any Context, of whether the GPS location provider is on.
 */
package hxyc.dhxt.bdmap.activity;

import android.content.Context;
import android.location.LocationManager;

public class GPS_Presenter {

    /**
     * Whether the GPS location provider is enabled.
     */
    public static boolean gpsIsOpen(Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // A missing location service counts as off.
        return locationManager != null && locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }
}
