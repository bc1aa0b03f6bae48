/*
 * Nested static classes form one tree per finished service: Services holds its text fields plus a
 * Personel and a Prices. Personel leads through PersonelPic and IndexArray to a single medium
 * string. Gson sets the fields by reflection, matching each field name to a JSON key, and the
 * getters only read them. A key missing from the JSON leaves its field at the Java default: null
 * for strings and nested objects, 0.0 for the two doubles.
 */
package com.galvotor.samtaxi.Service.Finish;

/**
 * Finished services as the JSON names them, filled by Gson.
 */
public class DataModelTasvieService {

    public static class Services {
        String type_service;
        String date_service;
        String time_service;
        String day_farsi;
        String origin;
        String destination;
        /**
         * Stays null when the JSON has no personel object, so callers must check it before reading
         * the name or picture.
         */
        Personel personel;
        /**
         * An empty object such as "prices":{} still yields a Prices instance, with both amounts at
         * 0.0.
         */
        Prices prices;

        public String getType_service() {
            return type_service;
        }

        public String getDate_service() {
            return date_service;
        }

        public String getTime_service() {
            return time_service;
        }

        public String getDay_farsi() {
            return day_farsi;
        }

        public String getOrigin() {
            return origin;
        }

        public String getDestination() {
            return destination;
        }

        public Personel getPersonel() {
            return personel;
        }

        public Prices getPrices() {
            return prices;
        }
    }

    public static class Personel {
        String name;
        PersonelPic personelPic;

        public String getName() {
            return name;
        }

        public PersonelPic getPersonelPic() {
            return personelPic;
        }
    }

    public static class PersonelPic {
        IndexArray indexArray;

        public IndexArray getIndexArray() {
            return indexArray;
        }
    }

    /**
     * Sits at the end of the chain personel → personelPic → indexArray → medium, and any link in
     * that chain may be null.
     */
    public static class IndexArray {
        String medium;

        public String getMedium() {
            return medium;
        }
    }

    public static class Prices {
        double price_driver;
        double pay_price_driver;

        public double getPrice_driver() {
            return price_driver;
        }

        public double getPay_price_driver() {
            return pay_price_driver;
        }
    }
}
