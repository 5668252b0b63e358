/*
 * Holds a response code and a list of GetDreamList rows, each with four string fields; the outer
 * and inner classes only store and return values, with no parsing or checks.
 */
package com.lorbera.teerlottery.Response;

import java.util.ArrayList;
import java.util.List;

public class GetDream {

    String ResponseCode;

    /**
     * Shares the cnumber name with the list in GetCommonNumber but holds GetDreamList rows; it
     * starts empty, so getCnumber returns null only after setCnumber is given null.
     */
    List<GetDreamList> cnumber = new ArrayList<>();


    public List<GetDreamList> getCnumber() {
        return cnumber;
    }

    public void setCnumber(List<GetDreamList> cnumber) {
        this.cnumber = cnumber;
    }

    public String getResponseCode() {
        return ResponseCode;
    }

    public void setResponseCode(String responseCode) {
        ResponseCode = responseCode;
    }

    /**
     * Non-static inner class, so each instance is tied to an enclosing GetDream object.
     */
    public class GetDreamList {

        String ending;
        String house;
        String direct;
        String dream_title;

        public String getEnding() {
            return ending;
        }

        public void setEnding(String ending) {
            this.ending = ending;
        }

        public String getHouse() {
            return house;
        }

        public void setHouse(String house) {
            this.house = house;
        }

        public String getDirect() {
            return direct;
        }

        public void setDirect(String direct) {
            this.direct = direct;
        }

        public String getDream_title() {
            return dream_title;
        }

        public void setDream_title(String dream_title) {
            this.dream_title = dream_title;
        }
    }


}
