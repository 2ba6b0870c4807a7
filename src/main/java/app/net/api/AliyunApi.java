package app.net.api;

import com.obbedex.app.data.entity.v1.aliyun.FaceToken;
import com.obbedex.app.data.entity.v1.aliyun.FaceVerify;
import com.obbedex.app.data.model.ReqModel;
import com.obbedex.app.data.model.ResultModel;

import f.a.k_2;

import n.c.a_2;
import n.c.l_2;

/**
 * Token and verify are separate calls, each returning its own result type.
 */
public interface AliyunApi {
    @l_2("aliyun/v1/get-token")
    k_2<ResultModel<FaceToken.Ret>> getFaceToken(@a_2 ReqModel req);

    @l_2("aliyun/v1/face-verify")
    k_2<ResultModel<FaceVerify.Ret>> faceVerify(@a_2 ReqModel req);
}
