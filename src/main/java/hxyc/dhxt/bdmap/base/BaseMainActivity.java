package hxyc.dhxt.bdmap.base;

import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.ButterKnife;

/**
 * Screens built from one layout: sets getLayoutId(), binds its views, then runs initView and
 * initData in that order; either may be left as it is.
 */
public abstract class BaseMainActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before ButterKnife.bind, because bind looks the views up in it.
        // Binding comes before initView and initData so their fields are non-null.
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        initView();
        initData();
    }

    protected abstract int getLayoutId();

    protected void initView() {
    }

    protected void initData() {
    }

    public void openActivity(Class<?> pClass) {
        startActivity(new Intent(this, pClass));
    }
}
