/*
 * Checks that SetNumberFa changes only digits, and that GetformatInteger keeps Latin digits and
 * ',' grouping even when the default locale is Persian.
 */
package com.galvotor.samtaxi.Action;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import java.util.Locale;

public class ActionClassTest {

    @Test
    public void persianDigitsAndThousandsGrouping() {
        assertEquals("۱۴۰۲/۰۱/۰۲ ab-۹", ActionClass.SetNumberFa("1402/01/02 ab-9"));
        Locale device = Locale.getDefault();
        // Switching to fa-IR shows the Locale.US pin holds; the finally block restores the old
        // default so other tests are unaffected.
        Locale.setDefault(new Locale("fa", "IR"));
        try {
            assertEquals("12,500", ActionClass.GetformatInteger("12500"));
            assertEquals("-1,234,567", ActionClass.GetformatInteger("-1234567"));
        } finally {
            Locale.setDefault(device);
        }
    }
}
