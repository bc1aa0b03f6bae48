package com.galvotor.samtaxi.Action;

import java.util.Locale;

public class ActionClass {
    /**
     * Latin digits become Persian ones; everything else is kept.
     */
    public static String SetNumberFa(String text) {
        StringBuilder fa = new StringBuilder();
        for (char c : text.toCharArray()) {
            fa.append(c >= '0' && c <= '9' ? (char) ('۰' + c - '0') : c);
        }
        return fa.toString();
    }

    /**
     * An integer's digits grouped by thousands with ',', sign kept, whatever the device's locale.
     */
    public static String GetformatInteger(String number) {
        return String.format(Locale.US, "%,d", Long.parseLong(number));
    }
}
