// Stand-in for Rollout (io.rollout.android.activities.FlagsListActivity): a plain screen listing the flags and settings with the values in force.
package io.rollout.android.activities;

import android.app.Activity;
import android.os.Bundle;
import android.widget.ScrollView;
import android.widget.TextView;

import io.rollout.android.Rox;
import io.rollout.flags.RoxSetting;

public class FlagsListActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StringBuilder text = new StringBuilder();
        for (RoxSetting<?> setting : Rox.getSettings()) {
            text.append(setting.getName()).append(": ").append(setting.value()).append('\n');
        }
        TextView list = new TextView(this);
        list.setText(text);
        ScrollView scroll = new ScrollView(this);
        scroll.addView(list);
        setContentView(scroll);
    }
}
