/*
 * Holds a response code and a list of GetGameScoreList rows, each made of six string fields.
 * Nothing is parsed or converted, so values reach callers exactly as they were set.
 */
package com.lorbera.teerlottery.Response;

import java.util.ArrayList;
import java.util.List;

public class GetGameScore {

    String ResponseCode;

    /**
     * Initialised to an empty list; setGame swaps in the caller's own list reference rather than
     * copying it.
     */
    List<GetGameScoreList> game=new ArrayList<>();

    public List<GetGameScoreList> getGame() {
        return game;
    }

    public void setGame(List<GetGameScoreList> game) {
        this.game = game;
    }

    public String getResponseCode() {
        return ResponseCode;
    }

    public void setResponseCode(String responseCode) {
        ResponseCode = responseCode;
    }

    /**
     * Non-static inner class, so constructing one outside GetGameScore needs an outer instance, as
     * in outer.new GetGameScoreList().
     */
    public class GetGameScoreList{
         String s_score;
         String f_score;
         String catname;
         String c_date;
        /**
         * The time and score fields are kept as raw strings, so any numeric or time comparison
         * must parse them first.
         */
        String fr_time;
        String sr_time;

        public String getSr_time() {
            return sr_time;
        }

        public void setSr_time(String sr_time) {
            this.sr_time = sr_time;
        }

        public String getFr_time() {
            return fr_time;
        }

        public void setFr_time(String fr_time) {
            this.fr_time = fr_time;
        }

        public String getC_date() {
            return c_date;
        }

        public void setC_date(String c_date) {
            this.c_date = c_date;
        }

        public String getS_score() {
            return s_score;
        }

        public void setS_score(String s_score) {
            this.s_score = s_score;
        }

        public String getF_score() {
            return f_score;
        }

        public void setF_score(String f_score) {
            this.f_score = f_score;
        }

        public String getCatname() {
            return catname;
        }

        public void setCatname(String catname) {
            this.catname = catname;
        }
    }
}
