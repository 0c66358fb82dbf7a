/*
 * Reads start and destination as "latitude,longitude" text, parses both on any mode button, and
 * launches the drive, ride or walk navigation screen with the two points. If either fails to
 * parse, only a toast appears.
 */
package hxyc.dhxt.bdmap.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import butterknife.BindView;
import butterknife.OnClick;

import com.amap.api.navi.model.NaviLatLng;

import hxyc.dhxt.bdmap.R;
import hxyc.dhxt.bdmap.amap.GPSNaviActivity;
import hxyc.dhxt.bdmap.amap.RideRouteCalculateActivity;
import hxyc.dhxt.bdmap.amap.WalkRouteCalculateActivity;
import hxyc.dhxt.bdmap.base.BaseMainActivity;

/**
 * Start and destination as "latitude,longitude"; drive, ride or walk navigation between them.
 */
public class RouteActivity extends BaseMainActivity {
    @BindView(R.id.et_start)
    EditText etStart;
    @BindView(R.id.et_end)
    EditText etEnd;

    @OnClick({R.id.btn_drive, R.id.btn_ride, R.id.btn_walk})
    public void onViewClicked(View view) {
        NaviLatLng start = parse(etStart.getText().toString());
        NaviLatLng end = parse(etEnd.getText().toString());
        // Both points are checked before the button is looked at, so all three buttons give the
        // same toast on bad input.
        if (start == null || end == null) {
            Toast.makeText(this, "请输入起点和终点，格式：纬度,经度", Toast.LENGTH_SHORT).show();
            return;
        }
        switch (view.getId()) {
            case R.id.btn_drive:
                GPSNaviActivity.startActivity(this, start, end);
                break;
            case R.id.btn_ride:
                RideRouteCalculateActivity.startActivity(this, start, end);
                break;
            case R.id.btn_walk:
                WalkRouteCalculateActivity.startActivity(this, start, end);
                break;
        }
    }

    /**
     * Null when the text is not two numbers separated by a comma.
     */
    private static NaviLatLng parse(String text) {
        // split drops trailing empty strings, so "26.6," yields one part and is rejected; two
        // commas yield three parts and are rejected too.
        String[] parts = text.split(",");
        if (parts.length != 2) {
            return null;
        }
        try {
            // Spaces around either number are trimmed, so " 26.578 , 106.713" parses to 26.578 and
            // 106.713.
            return new NaviLatLng(Double.parseDouble(parts[0].trim()), Double.parseDouble(parts[1].trim()));
        } catch (NumberFormatException e) {
            return null;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_route;
    }
}
