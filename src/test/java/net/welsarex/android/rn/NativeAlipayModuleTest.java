/*
 * Tests the Alipay sign-in module, which reads its server from the auth.baseUrl system property,
 * asks that server over HTTP and reports through a React callback. Each test points the property
 * at a local server, either real or scripted, and waits on a queue for the callback's arguments.
 * tearDown must therefore clear the property and stop the last server.
 */
package net.welsarex.android.rn;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.facebook.react.ReactApplication;
import com.sun.net.httpserver.HttpServer;

import java.lang.reflect.Method;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ArrayBlockingQueue;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.TimeUnit;

import net.welsarex.server.AuthServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NativeAlipayModuleTest {
    private final NativeAlipayModule module = ((ReactApplication) RuntimeEnvironment.getApplication()).getReactNativeHost()
            .getReactInstanceManager().getCurrentReactContext().getNativeModule(NativeAlipayModule.class);
    /**
     * Holds each callback's arguments as one array, so poll() can wait for an answer that may
     * arrive on another thread.
     */
    private final BlockingQueue<Object[]> calls = new ArrayBlockingQueue<>(4);
    private HttpServer server;

    @After
    public void tearDown() {
        // Clearing the property keeps a later test from reaching a server that is already stopped.
        System.clearProperty("auth.baseUrl");
        if (server != null) {
            server.stop(0);
        }
    }

    /**
     * Stores the server so tearDown stops it, then waits up to ten seconds. poll() gives null if
     * no answer comes, and the test then fails on that null.
     */
    private Object[] login(HttpServer server) throws Exception {
        this.server = server;
        System.setProperty("auth.baseUrl", "http://127.0.0.1:" + server.getAddress().getPort());
        module.login(calls::add);
        return calls.poll(10, TimeUnit.SECONDS);
    }

    /**
     * Serves every path on a free loopback port with the given status and body.
     */
    private static HttpServer answering(int code, String body) throws Exception {
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            // An empty body sends length -1, which tells HttpServer there is no body; 0 would mean
            // a chunked body.
            exchange.sendResponseHeaders(code, body.isEmpty() ? -1 : body.length());
            exchange.getResponseBody().write(body.getBytes());
            exchange.close();
        });
        server.start();
        return server;
    }

    @Test
    public void loginReportsTheGrantedCodesInOrder() throws Exception {
        Object[] args = login(AuthServer.start(0));
        // AuthTask answers with a 32-character auth code (a 36-character UUID without its four
        // dashes) and two ids built from one unsigned hash, prefixed open and 2088. The module
        // passes these on as status, null, success, auth code, result code, open id and user id.
        assertEquals(7, args.length);
        assertEquals("9000", args[0]);
        assertNull(args[1]);
        assertEquals("true", args[2]);
        assertEquals(32, ((String) args[3]).length());
        assertEquals("200", args[4]);
        assertTrue(((String) args[5]).startsWith("open") && ((String) args[6]).startsWith("2088"));
    }

    @Test
    public void loginReportsFailureStatusAndHttpCode() throws Exception {
        // An empty 200 body leads to the 4000 status that AuthTask gives for missing auth info,
        // and the module reports only that status. A 500 is reported as the bare number.
        assertArrayEquals(new Object[]{"4000"}, login(answering(200, "")));
        // login() replaces the stored server, so the first one must be stopped here or it would
        // outlive the test.
        server.stop(0);
        assertArrayEquals(new Object[]{500}, login(answering(500, "error")));
    }

    @Test
    public void loginWithoutServerReportsTheFailure() throws Exception {
        int port;
        // Binding port 0 and closing the socket at once leaves a port with nothing listening, so
        // the connection fails.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        System.setProperty("auth.baseUrl", "http://127.0.0.1:" + port);
        module.login(calls::add);
        Object[] args = calls.poll(1, TimeUnit.SECONDS);
        assertEquals(1, args.length);
        // The failure comes back as one message that names the port it could not reach.
        assertTrue(((String) args[0]).contains(":" + port));
    }

    @Test
    @SuppressWarnings("unchecked")
    public void decodeSearchParamKeepsOnlyKeyValuePairs() throws Exception {
        Method decode = NativeAlipayModule.class.getDeclaredMethod("decodeSearchParam", String.class);
        decode.setAccessible(true);
        Map<String, String> expected = new HashMap<>();
        expected.put("a", "3");
        // The later a=3 overwrites a=1. b= (empty value), c=2=3 (two equals signs) and the empty
        // segment between && are all dropped.
        assertEquals(expected, decode.invoke(module, "a=1&b=&c=2=3&&a=3"));
        // The cast passes null as the single argument rather than as a null argument array.
        assertEquals(Collections.emptyMap(), decode.invoke(module, (Object) null));
        assertEquals(Collections.emptyMap(), decode.invoke(module, ""));
    }
}
