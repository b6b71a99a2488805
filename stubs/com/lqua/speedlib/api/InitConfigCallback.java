// Speed library stand-in: where the accelerator asks for its config.
package com.lqua.speedlib.api;

import java.util.Map;

public interface InitConfigCallback {

    String getConfigUrl();

    Map<String, String> getParams();
}
