/*
 * A JUnit rule that creates a fresh TLS root and starts LzuServer behind one certificate covering
 * every host in HOSTS. It points the whole JVM at that server through the standard proxy and
 * trust-store system properties. It then starts a GreenMail IMAP server on a free local port and
 * publishes that port. Because everything is set through System properties, any client that
 * honours them reaches these servers without changes to the app code. after evicts pooled
 * connections and stops both servers.
 */
package com.fenbetra.yuh.lzu;

import com.fenbetra.yuh.lzu.server.LzuServer;
import com.icegreen.greenmail.util.GreenMail;
import com.icegreen.greenmail.util.ServerSetup;

import org.junit.rules.ExternalResource;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;
import java.net.ServerSocket;
import java.security.KeyStore;

import okhttp3.tls.HandshakeCertificates;
import okhttp3.tls.HeldCertificate;

/**
 * Starts the stand-ins for a test or the run ({@code @Rule public final StandIns standIns = new StandIns();}):
 * the server stand-in as the JVM's HTTP and HTTPS proxy (its certificate trusted through
 * javax.net.ssl.trustStore), and GreenMail's IMAP on 127.0.0.1 at lzu.mail.host / lzu.mail.port.
 * Seed them through {@link #server} and {@link #mail}.
 */
public class StandIns extends ExternalResource {
    /** The hosts the code names, besides those under lzu.edu.cn, that the stand-in answers for over HTTPS. */
    private static final String[] HOSTS = {"*.lzu.edu.cn", "*.example", "api.app.example", "api.post-app.example",
            "api.campus-helper.example", "api.campus-portal.example", "api.campus-forum.example", "api.app-forum.example",
            "api.forum.example", "api.docs.example", "api.notice.example", "api.timetable.example"};
    /**
     * Both fields are null until before runs; tests seed them after that and before the code under
     * test runs.
     */
    public LzuServer server;
    public GreenMail mail;

    @Override
    protected void before() throws Exception {
        // one root key per JVM: the default trust store is read once, at the first TLS connection
        java.security.KeyPair key = (java.security.KeyPair) System.getProperties().get("lzu.standins.rootKey");
        // The key pair is cached in System properties, so later tests in the same JVM sign with
        // the same root, and the trust store read at the first TLS connection still matches.
        if (key == null) key = new HeldCertificate.Builder().build().keyPair();
        System.getProperties().put("lzu.standins.rootKey", key);
        // certificateAuthority(0) makes the root a CA that may sign leaves but no further CAs. The
        // leaf lists every HOSTS entry as a subject alternative name, wildcards included, so one
        // certificate serves them all.
        HeldCertificate root = new HeldCertificate.Builder().keyPair(key).certificateAuthority(0).commonName("stand-in root").build();
        HeldCertificate.Builder leaf = new HeldCertificate.Builder().commonName("stand-in").signedBy(root);
        for (String host : HOSTS) leaf.addSubjectAlternativeName(host);
        HandshakeCertificates tls = new HandshakeCertificates.Builder().heldCertificate(leaf.build()).build();
        server = new LzuServer(tls.sslSocketFactory());
        // start returns the port the server bound, which becomes the proxy port below.
        String port = String.valueOf(server.start());

        // The store holds only this root and replaces the JVM's default trust store through the
        // properties below.
        KeyStore trust = KeyStore.getInstance("JKS");
        trust.load(null, null);
        trust.setCertificateEntry("stand-in", root.certificate());
        File store = new File("target/stand-ins/truststore.jks");
        store.getParentFile().mkdirs();
        try (OutputStream out = new FileOutputStream(store)) {
            // This password must equal the trustStorePassword set below, or the default trust
            // manager cannot load the store.
            trust.store(out, "stand-in".toCharArray());
        }
        System.setProperty("javax.net.ssl.trustStore", store.getAbsolutePath());
        System.setProperty("javax.net.ssl.trustStorePassword", "stand-in");
        System.setProperty("javax.net.ssl.trustStoreType", "JKS");
        for (String scheme : new String[]{"http", "https"}) {
            System.setProperty(scheme + ".proxyHost", "127.0.0.1");
            System.setProperty(scheme + ".proxyPort", port);
        }
        // Loopback requests go direct instead of through the proxy.
        System.setProperty("http.nonProxyHosts", "localhost|127.*|[::1]");
        // The base URL given here is one of HOSTS, so the leaf certificate covers its handshake.
        System.setProperty("lzu.api.url", "https://api.app.example/");

        int imap;
        // A free port is found by binding port 0 and closing the socket again before GreenMail
        // binds it.
        try (ServerSocket free = new ServerSocket(0)) {
            imap = free.getLocalPort();
        }
        mail = new GreenMail(new ServerSetup(imap, "127.0.0.1", ServerSetup.PROTOCOL_IMAP));
        mail.start();
        // Host and port are published only after GreenMail has started, so readers of lzu.mail.*
        // find a listening server.
        System.setProperty("lzu.mail.host", "127.0.0.1");
        System.setProperty("lzu.mail.port", String.valueOf(imap));
    }

    @Override
    protected void after() {
        // kept-alive connections would still reach this server from the next test
        androidx.bill.HttpClientHolder.getClient().connectionPool().evictAll();
        // Mail stops first; an IOException from stopping the HTTP server is ignored, so after
        // itself never fails a test.
        mail.stop();
        try {
            server.stop();
        } catch (java.io.IOException ignored) {
        }
        // The proxy settings stay: a later request then fails on the closed port, and still goes nowhere else.
    }
    /** Runs the main looper, where the answers of the stand-ins come back, until done (at most 200 rounds). */
    public static void until(java.util.function.BooleanSupplier done) {
        // Each round advances the main looper 50 ms and sleeps 10 ms, so the wait is at most about
        // 10 s of looper time and 2 s of wall time.
        for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        // Checked once more after the loop, so a condition met in the last round still passes and
        // a timeout fails here with no message.
        org.junit.Assert.assertTrue(done.getAsBoolean());
    }
}
