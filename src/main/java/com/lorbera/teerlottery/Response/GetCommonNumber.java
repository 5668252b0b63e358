/*
 * Holds a string response code together with a list of GetCommonNumberList rows, each a flat set
 * of string fields with plain getters and setters. The list starts empty, so getCnumber returns a
 * usable list until setCnumber replaces it. No method parses, checks or converts any value.
 */
package com.lorbera.teerlottery.Response;

import java.util.ArrayList;
import java.util.List;

public class GetCommonNumber {

    String ResponseCode;

    /**
     * Starts as an empty ArrayList so callers can read it or add to it without a null check,
     * though setCnumber can still put null here.
     */
    List<GetCommonNumberList> cnumber=new ArrayList<>();

    public List<GetCommonNumberList> getCnumber() {
        return cnumber;
    }

    /**
     * Stores the given reference as is, so later changes made through the caller's list show up
     * here and the previous list is dropped.
     */
    public void setCnumber(List<GetCommonNumberList> cnumber) {
        this.cnumber = cnumber;
    }

    public String getResponseCode() {
        return ResponseCode;
    }

    public void setResponseCode(String responseCode) {
        ResponseCode = responseCode;
    }

    /**
     * Non-static inner class, so creating a row needs an existing GetCommonNumber instance,
     * written outer.new GetCommonNumberList().
     */
    public class GetCommonNumberList {
        String title;
         String cdate;
        /**
         * The _2 and _1 fields form two parallel groups of three values each; every field is a
         * plain String with no format check.
         */
        String ending_2;
        String house_2;
        String direct_2;
        String ending_1;
        String house_1;
        String direct_1;
        String catname;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getCdate() {
            return cdate;
        }

        public void setCdate(String cdate) {
            this.cdate = cdate;
        }

        public String getEnding_2() {
            return ending_2;
        }

        public void setEnding_2(String ending_2) {
            this.ending_2 = ending_2;
        }

        public String getHouse_2() {
            return house_2;
        }

        public void setHouse_2(String house_2) {
            this.house_2 = house_2;
        }

        public String getDirect_2() {
            return direct_2;
        }

        public void setDirect_2(String direct_2) {
            this.direct_2 = direct_2;
        }

        public String getEnding_1() {
            return ending_1;
        }

        public void setEnding_1(String ending_1) {
            this.ending_1 = ending_1;
        }

        public String getHouse_1() {
            return house_1;
        }

        public void setHouse_1(String house_1) {
            this.house_1 = house_1;
        }

        public String getDirect_1() {
            return direct_1;
        }

        public void setDirect_1(String direct_1) {
            this.direct_1 = direct_1;
        }

        public String getCatname() {
            return catname;
        }

        public void setCatname(String catname) {
            this.catname = catname;
        }
    }
}
