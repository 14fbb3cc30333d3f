package com.velbeto.sqlandroidapp.Activity;

import android.os.Bundle;

import androidx.activity.s_2;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.view.o1_2;
import androidx.core.view.z0_2;

import app.R;

import graphics.EdgeInsets;

public class AllHistory extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        s_2.a(this);
        setContentView(R.layout.all_history);

        z0_2.P1(
                findViewById(R.id.main),
                (v, insets) -> {
                    EdgeInsets systemBars =
                            insets.getInsets(o1_2.m_2.i());
                    // This replaces any layout padding on this view with the inset sizes each time
                    // insets are applied, so padding set in XML is not kept.
                    v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
                    return insets;
                });
    }
}
