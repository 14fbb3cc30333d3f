/*
 * Shows three strings in a bottom sheet. The constructor stores them in the arguments bundle, and
 * onCreate reads them back from that bundle and applies the sheet style. onCreateView inflates the
 * layout, wires the close icon to dismiss and fills the title, heading and details text. onCreate
 * calls requireArguments, so an instance with no arguments set throws IllegalStateException there.
 */
package app.match;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import res.Resources;

/**
 * Bottom sheet that shows a title, a heading and a body text. The adapter uses it for room
 * credentials and for the total prize text. Values come through the constructor, which keeps them
 * in the arguments bundle, so the framework can re-create the sheet through the no-argument one.
 */
@SuppressLint("ValidFragment")
public class RoomDetailsSheet extends BottomSheetDialogFragment {
    /**
     * The constructor sets these, and onCreate sets them again from the bundle. The bundle is what
     * survives a re-creation, so it is the source the view reads from.
     */
    public String details,title;
    public LinearLayout container;
    public TextView detailsText,headingText, titleText;
    public ImageView closeIcon;
    public String heading;
    public Button okButton, actionButton;

    public RoomDetailsSheet() {
    }

    public RoomDetailsSheet(String title, String details,String heading) {
        this.details = details;
        this.title = title;
        this.heading = heading;
        Bundle args = new Bundle();
        args.putString("title", title);
        args.putString("details", details);
        args.putString("heading", heading);
        // The sheet must get its arguments before it is shown, which is why they are set in the
        // constructor.
        setArguments(args);
    }


    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        details = requireArguments().getString("details");
        title = requireArguments().getString("title");
        heading = requireArguments().getString("heading");
        // The style is set in onCreate because setStyle must run before the dialog is created.
        setStyle(DialogFragment.STYLE_NORMAL, Resources.Style.bottom_sheet_style);
    }

    @SuppressLint("MissingInflatedId")
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View rootView = inflater.inflate(Resources.Layout.room_details_sheet, container, false);

        detailsText = rootView.findViewById(Resources.Id.room_details_text);
        headingText = rootView.findViewById(Resources.Id.room_details_heading);
        // The onCreateView parameter is also named container, so the field needs this to be
        // assigned.
        this.container = rootView.findViewById(Resources.Id.room_details_container);
        closeIcon = rootView.findViewById(Resources.Id.room_details_close);
        titleText = rootView.findViewById(Resources.Id.room_details_title);

        // Tapping the close icon dismisses the sheet.
        closeIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // A missing key yields null, and TextView shows null as empty text rather than failing.
        detailsText.setText(details);
        titleText.setText(title);
        headingText.setText(heading);


        return rootView;
    }

}
