/*
 * Declares two face verification endpoints: one fetches a token, the other submits a verification;
 * each posts a ReqModel and returns an Observable of ResultModel.
 */
package app.net.api;

import com.obbedex.app.data.entity.v1.aliyun.FaceToken;
import com.obbedex.app.data.entity.v1.aliyun.FaceVerify;
import com.obbedex.app.data.model.ReqModel;
import com.obbedex.app.data.model.ResultModel;

import io.reactivex.Observable;

import retrofit2.http.Body;
import retrofit2.http.POST;

public interface AliyunApi {
    @POST("aliyun/v1/get-token")
    Observable<ResultModel<FaceToken.Ret>> getFaceToken(@Body ReqModel req);

    @POST("aliyun/v1/face-verify")
    Observable<ResultModel<FaceVerify.Ret>> faceVerify(@Body ReqModel req);
}
