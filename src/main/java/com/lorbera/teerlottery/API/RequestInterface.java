/*
 * Declares the Retrofit endpoints of the lottery backend. Four parameterless POSTs each return a
 * Call typed to its response class, and one form-encoded POST performs login. A Call only reaches
 * the server once the caller executes or enqueues it.
 */
package com.lorbera.teerlottery.API;

import com.lorbera.teerlottery.Response.GetCommonNumber;
import com.lorbera.teerlottery.Response.GetDream;
import com.lorbera.teerlottery.Response.GetGameScore;
import com.lorbera.teerlottery.Response.GetPrevious;
import com.lorbera.teerlottery.Response.Login;

import retrofit2.Call;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

public interface RequestInterface {


    /**
     * No parameters, so this POST is sent with no request body; the same holds for the next three
     * calls.
     */
    @POST("/teer-lottery/api/json-getGameWithScore.php")

    Call<GetGameScore> GETSCORE_CALL();

    @POST("/teer-lottery/api/json-getOldScores.php")

    Call<GetPrevious> GETPREVIOUS_CALL();

    @POST("/teer-lottery/api/json-getCommonNumbers.php")

    Call<GetCommonNumber> GETCOMMON_NO_CALL();

    @POST("/teer-lottery/api/json-getDreamNumbers.php")

    Call<GetDream> GETDREAM_NO_CALL();

    @FormUrlEncoded
    @POST("/teer-lottery/api/json-login.php")
    Call<Login> LOGIN_CALL( @Field("name") String temp_name,
                            @Field("mobile") String mobile,
                            @Field("device_id") String device_id);
}
