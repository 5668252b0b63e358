/*
 * Nests results two levels deep: the outer object holds a response code and a list of DateList
 * entries, and each DateList pairs a cdate string with its own list of GameList rows. Each
 * GameList holds score, time and category strings. Every list starts empty, so walking game and
 * then date_arr needs no null checks unless a setter was passed null.
 */
package com.lorbera.teerlottery.Response;

import java.util.ArrayList;
import java.util.List;

public class GetPrevious {


    String ResponseCode;
    List<DateList> game=new ArrayList<>();

    public List<DateList> getGame() {
        return game;
    }

    public void setGame(List<DateList> game) {
        this.game = game;
    }

    public String getResponseCode() {
        return ResponseCode;
    }

    public void setResponseCode(String responseCode) {
        ResponseCode = responseCode;
    }

    /**
     * Each DateList gets its own empty ArrayList for date_arr, so rows added under one date never
     * appear under another.
     */
    public class DateList{
        String cdate;
        List<GameList> date_arr = new ArrayList<>();

        public List<GameList> getDate_arr() {
            return date_arr;
        }

        public void setDate_arr(List<GameList> date_arr) {
            this.date_arr = date_arr;
        }

        public String getCdate() {
            return cdate;
        }

        public void setCdate(String cdate) {
            this.cdate = cdate;
        }
    }

    /**
     * A sibling of DateList inside GetPrevious rather than nested in it, so it is built from a
     * GetPrevious instance; s_score, f_score and category_name are declared below the methods that
     * use them, which Java allows.
     */
    public class GameList{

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

        String s_score;
        String f_score;
        String category_name;

        public String getCategory_name() {
            return category_name;
        }

        public void setCategory_name(String category_name) {
            this.category_name = category_name;
        }
    }

}
