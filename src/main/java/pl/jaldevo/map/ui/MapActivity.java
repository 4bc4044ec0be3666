/*
 * Shows one location as a pinned marker on a map fragment. A caller builds the launch intent with
 * getCallingIntent and passes a point string; onCreate sets up the toolbar, turns that string into
 * a LatLng, and either requests the map asynchronously or closes at once. onMapReady then stores
 * the map and, after a half-second delay, disables the my-location button, adds the pin and moves
 * the camera. All back navigation, including the toolbar home button, goes through the flow
 * controller.
 */
package pl.jaldevo.map.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.google.android.gms.maps.CameraUpdate;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.MarkerOptions;

import pl.jaldevo.R;
import pl.jaldevo.map.flowcontroller.MapFlowController;
import pl.jaldevo.utils.MapsUtils;

public class MapActivity extends AppCompatActivity implements OnMapReadyCallback {

    /**
     * Intent extra key under which the raw point string travels from getCallingIntent to onCreate.
     */
    public static final String MAP_POINT_DATA = "map_point_data";

    private GoogleMap map;
    private MapFlowController flowController;
    private LatLng geoPoint;

    public static Intent getCallingIntent(Context context, String mapPointData) {
        final Intent intent = new Intent(context, MapActivity.class);
        intent.putExtra(MAP_POINT_DATA, mapPointData);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_map);

        initView();

        flowController = new MapFlowController(this);
        geoPoint = MapsUtils.getGeoPoint(getIntent().getStringExtra(MAP_POINT_DATA));
        // A null point means there is nothing to show, so the screen closes instead of loading the
        // map.
        if (geoPoint != null) {
            ((SupportMapFragment) getSupportFragmentManager()
                    .findFragmentById(R.id.map_fragment))
                    .getMapAsync(this);
        } else {
            // flowController is assigned above, so closing through it already works here inside
            // onCreate.
            onBackPressed();
        }
    }

    private void initView() {
        setSupportActionBar((Toolbar) findViewById(R.id.toolbar));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        getSupportActionBar().setTitle(R.string.ticket_title);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The toolbar up arrow, enabled in initView, behaves like the back button.
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onMapReady(GoogleMap map) {
        if (geoPoint != null) {
            this.map = map;
            // A Handler built with no arguments binds to the calling thread's looper, so the
            // runnable later touches the map on that same thread.
            final Handler mapHandler = new Handler();
            mapHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    if (MapActivity.this.map != null) {
                        MapActivity.this.map.getUiSettings().setMyLocationButtonEnabled(false);
                        setPin();
                        // Centres on the pin's point at zoom level 17 and applies the change at
                        // once, without animation.
                        final CameraUpdate update = CameraUpdateFactory.newLatLngZoom(geoPoint, 17);
                        MapActivity.this.map.moveCamera(update);
                    } else {
                        // Retries every 500 ms for as long as the map field is still null.
                        mapHandler.postDelayed(this, 500);
                    }
                }
            }, 500);
        }
    }

    private void setPin() {
        map.addMarker(new MarkerOptions()
                .position(geoPoint)
                .title("")
                .snippet("")
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_map_marker)));
    }

    @Override
    public void onBackPressed() {
        flowController.closeActivity();
    }
}
