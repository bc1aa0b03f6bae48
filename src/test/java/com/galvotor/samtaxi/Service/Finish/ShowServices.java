/*
 * Also serves as the helper set for TasvieServiceActivityTest. start runs the activity through its
 * lifecycle under Robolectric, and list takes the RecyclerView out of the content frame. row
 * scrolls to a position and lets the main looper run so its holder is bound. texts walks the view
 * tree depth-first and collects the visible, non-empty TextView strings. show chains these helpers
 * to print every row of a file given on the command line.
 */
package com.galvotor.samtaxi.Service.Finish;

import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;

/**
 * Starts TasvieServiceActivity on the JSON file named by -Dservices (TasvieNoServiceAdatper's list
 * with -DnoService=true) and prints what each row shows.
 */
@RunWith(RobolectricTestRunner.class)
public class ShowServices {

    @Test
    public void show() throws Exception {
        // Boolean.getBoolean reads the noService system property and gives false when it is unset
        // or not "true".
        TasvieServiceActivity activity = start(read(System.getProperty("services")), Boolean.getBoolean("noService"));
        for (int position = 0; position < activity.services.size(); position++) {
            System.out.println("row " + (position + 1) + ": " + String.join(" | ", texts(row(activity, position))));
        }
    }

    static String read(String file) throws Exception {
        // Decoding as UTF-8 keeps Persian text intact whatever the platform's default charset is.
        return new String(Files.readAllBytes(Paths.get(file)), "UTF-8");
    }

    static TasvieServiceActivity start(String json, boolean noService) {
        Intent intent = new Intent().putExtra("services", json).putExtra("no_service", noService);
        // setup drives create, start, resume and visible, so the views exist before any row is
        // looked up.
        return Robolectric.buildActivity(TasvieServiceActivity.class, intent).setup().get();
    }

    static RecyclerView list(TasvieServiceActivity activity) {
        // The activity's only view is the RecyclerView set by setContentView, so it is child 0 of
        // the android.R.id.content frame.
        return (RecyclerView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
    }

    /** The row at position, scrolled into view and bound. */
    static View row(TasvieServiceActivity activity, int position) {
        RecyclerView list = list(activity);
        // scrollToPosition only requests a scroll; idling the main looper runs the layout pass
        // that binds the holder, and without it findViewHolderForAdapterPosition can return null.
        list.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The texts that show in view, in layout order. */
    static List<String> texts(View view) {
        List<String> texts = new ArrayList<>();
        // isShown is false when the view or any ancestor is not visible, so hidden fields drop
        // out; empty texts are skipped as well.
        if (view instanceof TextView && view.isShown() && ((TextView) view).length() > 0) {
            texts.add(((TextView) view).getText().toString());
        }
        // Children are visited in index order after their parent, which yields layout order.
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                texts.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return texts;
    }
}
