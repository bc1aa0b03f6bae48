/*
 * Loads the services.json fixture into the activity under each adapter and checks that both bind
 * the same texts, picture and hidden controls. Further cases cover removeAt, a type code outside
 * 0–3, and a null extra. Every check goes through the ShowServices helpers, so rows are bound
 * before they are inspected.
 */
package com.galvotor.samtaxi.Service.Finish;

import static com.galvotor.samtaxi.Service.Finish.ShowServices.list;
import static com.galvotor.samtaxi.Service.Finish.ShowServices.read;
import static com.galvotor.samtaxi.Service.Finish.ShowServices.row;
import static com.galvotor.samtaxi.Service.Finish.ShowServices.start;
import static com.galvotor.samtaxi.Service.Finish.ShowServices.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.galvotor.samtaxi.R;
import com.galvotor.samtaxi.Service.Finish.Adapters.TasvieNoServiceAdatper;
import com.galvotor.samtaxi.Service.Finish.Adapters.TasvieServiceAdatper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

@RunWith(RobolectricTestRunner.class)
public class TasvieServiceActivityTest {

    static String services() throws Exception {
        // The relative path resolves against the test's working directory, which must be the
        // module root.
        return read("src/test/resources/services.json");
    }

    /** Both rows of services.json as either adapter binds them. */
    static void assertRows(TasvieServiceActivity activity) {
        View driver = row(activity, 0);
        // Numbers come out with Persian digits but a Latin comma, because only digits are mapped:
        // 12500 → "12,500" → "۱۲,۵۰۰". Each price ends with a trailing space after ریال.
        assertEquals(Arrays.asList("علی رضایی", "مقصدی", "میدان آزادی", "فرودگاه مهرآباد",
                "۱۴۰۲/۰۱/۰۲-۱۴:۳۰", "یکشنبه", "وضعیت سرویس : تمام شده",
                "۱۲,۵۰۰ ریال ", "۱,۲۵۰,۰۰۰ ریال "), texts(driver));
        ImageView photo = driver.findViewById(R.id.personel_pic);
        // A row with a driver shows the ic_person drawable rather than a loaded picture.
        assertEquals(R.drawable.ic_person, shadowOf(photo.getDrawable()).getCreatedFromResId());
        // The call, cancel and change-status controls are all hidden for a finished service.
        for (int id : new int[] {R.id.card_call_personel, R.id.card_cancel_service, R.id.rel_change_status}) {
            assertEquals(View.GONE, driver.findViewById(id).getVisibility());
        }

        View noDriver = row(activity, 1);
        // The second row has no driver, so "نامشخص" appears twice where the driver row's name and
        // the neighbouring text were.
        assertEquals(Arrays.asList("نامشخص", "نامشخص", "برون شهری", "ترمینال غرب", "قزوین",
                "۱۴۰۲/۰۱/۰۳-۰۸:۰۵", "دوشنبه", "وضعیت سرویس : تمام شده",
                "۸۰۰ ریال ", "۹۵۰ ریال "), texts(noDriver));
        // Without a driver no drawable is set at all, and only the call control is checked as
        // hidden.
        assertNull(((ImageView) noDriver.findViewById(R.id.personel_pic)).getDrawable());
        assertEquals(View.GONE, noDriver.findViewById(R.id.card_call_personel).getVisibility());
    }

    @Test
    public void listsFinishedServices() throws Exception {
        TasvieServiceActivity activity = start(services(), false);
        assertTrue(list(activity).getAdapter() instanceof TasvieServiceAdatper);
        assertRows(activity);
    }

    @Test
    public void listsFinishedServicesWithoutService() throws Exception {
        TasvieServiceActivity activity = start(services(), true);
        assertTrue(list(activity).getAdapter() instanceof TasvieNoServiceAdatper);
        assertRows(activity);
    }

    @Test
    public void removeAtDropsTheRowFromBothLists() throws Exception {
        // Both adapters run through the same removal checks in one loop.
        for (boolean noService : new boolean[] {false, true}) {
            TasvieServiceActivity activity = start(services(), noService);
            if (noService) {
                ((TasvieNoServiceAdatper) list(activity).getAdapter()).removeAt(0);
            } else {
                ((TasvieServiceAdatper) list(activity).getAdapter()).removeAt(0);
            }
            // The activity's list shrinks too, which shows the adapter and activity share one
            // list.
            assertEquals(1, activity.services.size());
            assertEquals(1, list(activity).getAdapter().getItemCount());
            // The row that was second now sits at position 0.
            assertEquals("قزوین", ((TextView) row(activity, 0).findViewById(R.id.tv_destination)).getText().toString());
            // After the layout pass in row, only one child view is still attached.
            assertEquals(1, list(activity).getChildCount());
        }
    }

    @Test
    public void typeCodeOutsideZeroToThreeLeavesTheInflatedText() {
        // Type code "4" is outside 0–3, the empty prices object gives zeros, and there is no
        // personel.
        TasvieServiceActivity activity = start(
                "[{\"type_service\":\"4\",\"date_service\":\"1\",\"time_service\":\"2\",\"prices\":{}}]", false);
        View row = row(activity, 0);
        // The type text stays as inflated, which is empty.
        assertEquals("", ((TextView) row.findViewById(R.id.tv_type_service)).getText().toString());
        // Date and time are joined with '-' and their digits are converted: "1" and "2" become
        // "۱-۲".
        assertEquals("۱-۲", ((TextView) row.findViewById(R.id.tv_date_service)).getText().toString());
    }

    @Test
    public void opensOnAnEmptyListWithoutServices() {
        // A null extra makes getStringExtra return null, so services keeps its initial empty list.
        assertEquals(0, list(start(null, false)).getAdapter().getItemCount());
    }
}
