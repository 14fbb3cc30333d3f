/*
 * Shows the history layout drawn edge to edge and pads its root view by the system bar insets, so
 * content clears the status and navigation bars.
 */
package com.velbeto.sqlandroidapp.Activity;

import android.os.Bundle;

import androidx.activity.EdgeToEdge;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.velbeto.sqlandroidapp.R;

public class AllHistory extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        EdgeToEdge.enable(this);
        setContentView(R.layout.all_history);

        ViewCompat.setOnApplyWindowInsetsListener(
                findViewById(R.id.main),
                (v, insets) -> {
                    Insets systemBars =
                            insets.getInsets(WindowInsetsCompat.Type.systemBars());
                    // Padding is replaced by the current bar sizes each time insets are
                    // dispatched, for example after rotation.
                    v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
                    // Returning the insets unchanged lets child views still receive them.
                    return insets;
                });
    }
}
