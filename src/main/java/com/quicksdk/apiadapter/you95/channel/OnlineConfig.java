/*
 * Supplies the speed library's remote config request: a fixed root URL and a map of fixed
 * parameters, built once per instance.
 */
package com.quicksdk.apiadapter.you95.channel;

import com.lqua.speedlib.api.InitConfigCallback;

import java.util.HashMap;
import java.util.Map;

//加速器在线配置：请求地址与请求参数
public class OnlineConfig implements InitConfigCallback {

    Map<String,String> params;

    public OnlineConfig() {
        params = new HashMap<>();
        params.put("gameid","100");
        params.put("channel","huawei");
    }

    /**
     * 配置请求的url的root
     */
    @Override
    public String getConfigUrl() {
        return "https://config.example/";
    }

    @Override
    public Map<String, String> getParams() {
        // Returns the same map each time, so changes a caller makes show up in later calls on this
        // instance.
        return params;
    }
}
