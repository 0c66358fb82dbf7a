/*
 * Pairs each label from the news_channels string array with a fixed BottonUrl link, shows the
 * labels in a plain text list, and on a tap opens SceneActivityr with that item's link as
 * "UrlLink". BaseMainActivity runs initView before initData, so the click listener is set before
 * the items exist; it reads homes only when a row is tapped.
 */
package hxyc.dhxt.bdmap.activity;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;

import hxyc.dhxt.bdmap.R;
import hxyc.dhxt.bdmap.base.BaseMainActivity;
import hxyc.dhxt.bdmap.base.BottonUrl;
import hxyc.dhxt.bdmap.entity.Home;

import java.util.ArrayList;
import java.util.List;

/**
 * The news channels, in BottonUrl's order; a tap opens the channel's page.
 */
public class NewsActivity extends BaseMainActivity {
    @BindView(R.id.list_view)
    ListView listView;
    /**
     * Backs the adapter, so the index of each Home equals the list position the click listener
     * receives.
     */
    private final List<Home> homes = new ArrayList<>();

    @Override
    protected void initView() {
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent(NewsActivity.this, SceneActivityr.class);
                intent.putExtra("UrlLink", homes.get(position).getLink());
                startActivity(intent);
            }
        });
    }

    @Override
    protected void initData() {
        String[] names = getResources().getStringArray(R.array.news_channels);
        String[] links = {BottonUrl.DANGQIANLUKUANG, BottonUrl.JINGDIANDITU, BottonUrl.SHIZHENG, BottonUrl.ZIXUN,
                BottonUrl.CAIJING, BottonUrl.SHENGHUO, BottonUrl.GUANTIANXIA};
        // The loop is bounded by links, so names must hold at least as many labels or names[i]
        // throws; extra labels are ignored.
        for (int i = 0; i < links.length; i++) {
            Home home = new Home();
            home.setName(names[i]);
            home.setLink(links[i]);
            homes.add(home);
        }
        listView.setAdapter(new ArrayAdapter<Home>(this, android.R.layout.simple_list_item_1, homes) {
            @Override
            public View getView(int position, View convertView, ViewGroup parent) {
                TextView view = (TextView) super.getView(position, convertView, parent);
                // Sets the label explicitly; the stock adapter would otherwise show
                // Home.toString().
                view.setText(getItem(position).getName());
                return view;
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_news;
    }
}
