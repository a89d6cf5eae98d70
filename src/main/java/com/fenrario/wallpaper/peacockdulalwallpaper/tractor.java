/*
 * Turns one comma-separated text record into six long limits, a lowercased network name and an ad
 * unit string, with spaces stripped from every field. A record is accepted only when it splits
 * into at least eight fields and the first six parse as longs. Anything else leaves every number
 * at zero and both strings empty.
 */
package com.fenrario.wallpaper.peacockdulalwallpaper;

public class tractor {

    long dailyShowLimit;
    long dailyClickLimit;
    long delayMillis;
    long threshold;
    long interval;
    long countLimit;
    String network;
    String adUnit;

    public tractor(String record) {

        // split drops trailing empty fields, so "1,2,3,4,5,6,net," yields only seven tokens and is
        // rejected; fields after the eighth are ignored.
        String[] tokens = record.split(",");
        if (tokens.length > 7) {
            String part = tokens[0].replace(" ", "");
            String part2 = tokens[1].replace(" ", "");
            String part3 = tokens[2].replace(" ", "");
            String part4 = tokens[3].replace(" ", "");
            String part5 = tokens[4].replace(" ", "");

            // An empty field fails here because parsing "" throws, while a signed value such as
            // "-3" passes.
            if (isNumeric(part) && isNumeric(part2) && isNumeric(part3) && isNumeric(part4) && isNumeric(part5)
                    && isNumeric(tokens[5].replace(" ", ""))) {
                dailyShowLimit = Long.parseLong(tokens[0].replace(" ", ""));
                dailyClickLimit = Long.parseLong(tokens[1].replace(" ", ""));
                delayMillis = Long.parseLong(tokens[2].replace(" ", ""));
                threshold = Long.parseLong(tokens[3].replace(" ", ""));
                interval = Long.parseLong(tokens[4].replace(" ", ""));

                // interval is at least 1
                if (interval < 1) {
                    interval = 1;
                }
                countLimit = Long.parseLong(tokens[5].replace(" ", ""));
                network = (tokens[6].replace(" ", ""));
                network = network.toLowerCase();
                adUnit = tokens[7].replace(" ", "");
            } else {

                dailyShowLimit = 0;
                dailyClickLimit = 0;
                delayMillis = 0;
                threshold = 0;
                // Unlike parsed records, rejected input leaves interval at zero.
                interval = 0;
                countLimit = 0;
                network = "";
                adUnit = "";
            }

        } else {

            dailyShowLimit = 0;
            dailyClickLimit = 0;
            delayMillis = 0;
            threshold = 0;
            interval = 0;
            countLimit = 0;
            network = "";
            adUnit = "";
        }
    }

    /**
     * Returns false for anything Long.parseLong rejects, including decimals and values outside the
     * long range.
     */
    public boolean isNumeric(String str) {
        try {
            Long.parseLong(str);
        } catch (NumberFormatException nfe) {
            return false;
        }
        return true;
    }
}
