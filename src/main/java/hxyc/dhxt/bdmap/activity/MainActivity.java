/*
 * Shows a full-screen map whose type is chosen once in onCreate from the "name" extra. Each
 * lifecycle call and the saved state are forwarded to the MapView, as the map SDK's view expects.
 */
package hxyc.dhxt.bdmap.activity;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.amap.api.maps.AMap;
import com.amap.api.maps.MapView;

import hxyc.dhxt.bdmap.R;

/**
 * The map, in the style named by the "name" extra; any other name shows the normal map.
 */
public class MainActivity extends AppCompatActivity {
    private MapView mapView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        mapView = findViewById(R.id.map_view);
        // The map view gets its onCreate, with any saved state, before its map is configured
        // below.
        mapView.onCreate(savedInstanceState);
        String name = getIntent().getStringExtra("name");
        // Comparing from the literal side means a missing extra (null) cannot throw and falls
        // through to the normal map.
        if ("map_night".equals(name)) {
            mapView.getMap().setMapType(AMap.MAP_TYPE_NIGHT);
        } else if ("map_satellite".equals(name)) {
            mapView.getMap().setMapType(AMap.MAP_TYPE_SATELLITE);
        } else {
            mapView.getMap().setMapType(AMap.MAP_TYPE_NORMAL);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mapView.onDestroy();
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }
}
