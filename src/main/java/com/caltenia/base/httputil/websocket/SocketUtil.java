/*
 * Builds a Socket.IO client that uses only the WebSocket transport to reach UrlHandle.websoketUrl
 * under the given path, putting the uid and mid from the default MMKV store into the handshake
 * query. IO.socket does not connect, so callers must call connect() themselves.
 */
package com.caltenia.base.httputil.websocket;

import com.tencent.mmkv.MMKV;
import com.caltenia.base.httputil.UrlHandle;

import io.socket.client.IO;
import io.socket.client.Socket;

import java.net.URISyntaxException;

public class SocketUtil {
    public static Socket getSocket(boolean reconnect) throws URISyntaxException {
        IO.Options options = new IO.Options();
        int uid = MMKV.defaultMMKV().decodeInt("uid");
        int mid = MMKV.defaultMMKV().decodeInt("mid");
        String websoketUrl=  UrlHandle.websoketUrl;
        options.transports = new String[]{"websocket"};//使用webSocket
        options.query = "mid=" + mid + "&uid=" + uid;
        options.path="/ws/jys/api";
        options.reconnection = reconnect;
        return IO.socket(websoketUrl,options);

    }
}
