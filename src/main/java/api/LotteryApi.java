/*
 * Retrofit declarations for the lottery. They list prizes and real-prize details, read the draw
 * information as PointsCost, perform a draw, page winning logs, list the lucky-info messages, and
 * read or set the delivery address attached to one winning log. Each address call uses that log's
 * id as a path segment.
 */
package api;

import java.util.List;

import app.model2.Address;
import app.model2.AwardItem;
import app.model2.InfoMessage;
import app.model2.LotteryResult;
import app.model2.NamedImage;
import app.model2.OkResponse;
import app.model2.PointsCost;
import app.model2.PrizeRecord;
import app.model2.WinningLogAddress;
import io.reactivex.Single;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Header;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface LotteryApi {
    /**
     * Pages winning logs with limit and lt_date. lt_date is a plain String sent unchanged, so the
     * caller sets its format, and each value is dropped when null.
     */
    @GET("lottery/winning-logs")
    Single<List<PrizeRecord>> listWinningLogs(@Header("Authorization") String authorization, @Query("limit") Integer limit, @Query("lt_date") String ltDate);

    /**
     * 获取实物奖品详情列表。
     */
    @GET("lottery/real-prize/details")
    Single<List<NamedImage>> listRealPrizeDetails(@Header("Authorization") String authorization);

    /**
     * 获取奖品列表。
     */
    @GET("lottery/prizes")
    Single<List<AwardItem>> listLotteryPrizes(@Header("Authorization") String authorization);

    /**
     * 获取抽奖信息。
     */
    @GET("lottery/draw")
    Single<PointsCost> getLotteryDraw(@Header("Authorization") String authorization);

    /**
     * POST uses the same path as getLotteryDraw but sends no body. The Single is cold, so each
     * subscription, resubscription or retry sends another draw request.
     */
    @POST("lottery/draw")
    Single<LotteryResult> postLotteryDraw(@Header("Authorization") String authorization);

    /**
     * 获取中奖日志的用户收货地址。
     */
    @GET("lottery/winning-logs/{log_id}/address")
    Single<WinningLogAddress> getWinningLogAddress(@Header("Authorization") String authorization, @Path("log_id") Integer logId);

    /**
     * 获取中奖提示语列表。
     */
    @GET("lottery/lucky-infos")
    Single<List<InfoMessage>> listLuckyInfos(@Header("Authorization") String authorization);

    /**
     * 更新中奖日志的用户收货地址。
     */
    @PUT("lottery/winning-logs/{log_id}/address")
    Single<OkResponse> updateWinningLogAddress(@Header("Authorization") String authorization, @Path("log_id") Integer logId, @Body Address body);

}
