package com.fenrario.wallpaper.peacockdulalwallpaper;

/**
 * Expects at least eight comma-separated fields; otherwise every number stays zero and both names
 * stay empty.
 */
public class tractor {

    long firstValue;
    long secondValue;
    long thirdValue;
    long fourthValue;
    long fifthValue;
    long sixthValue;
    String lowerName;
    String rawName;

    public tractor(String fullName) {

        // split drops trailing empty fields, so a record ending in commas counts fewer tokens.
        String[] tokens = fullName.split(",");
        if (tokens.length > 7) {
            // Spaces are removed inside tokens too, so " 1 2" becomes 12.
            String part = tokens[0].replace(" ", "");
            String part2 = tokens[1].replace(" ", "");
            String part3 = tokens[2].replace(" ", "");
            String part4 = tokens[3].replace(" ", "");
            String part5 = tokens[4].replace(" ", "");

            if (isNumeric(part) && isNumeric(part2) && isNumeric(part3) && isNumeric(part4) && isNumeric(part5)
                    && isNumeric(tokens[5].replace(" ", ""))) {
                firstValue = Long.parseLong(tokens[0].replace(" ", ""));
                secondValue = Long.parseLong(tokens[1].replace(" ", ""));
                thirdValue = Long.parseLong(tokens[2].replace(" ", ""));
                fourthValue = Long.parseLong(tokens[3].replace(" ", ""));
                fifthValue = Long.parseLong(tokens[4].replace(" ", ""));

                // fifth value is at least 1
                if (fifthValue < 1) {
                    fifthValue = 1;
                }
                sixthValue = Long.parseLong(tokens[5].replace(" ", ""));
                lowerName = (tokens[6].replace(" ", ""));
                lowerName = lowerName.toLowerCase();
                rawName = tokens[7].replace(" ", "");
            } else {

                firstValue = 0;
                secondValue = 0;
                thirdValue = 0;
                fourthValue = 0;
                // Unlike parsed records, rejected input leaves fifthValue at zero.
                fifthValue = 0;
                sixthValue = 0;
                lowerName = "";
                rawName = "";
            }

        } else {

            firstValue = 0;
            secondValue = 0;
            thirdValue = 0;
            fourthValue = 0;
            fifthValue = 0;
            sixthValue = 0;
            lowerName = "";
            rawName = "";
        }
    }

    /**
     * Empty text, an out-of-range value or stray characters count as not numeric; a leading sign
     * is allowed.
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
