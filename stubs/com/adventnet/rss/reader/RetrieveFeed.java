/*
 * Stand-in for the RSS library's fetch of the feeds of one login: signs in to the product over
 * HTTP (commons-httpclient) when the login has a user name, GETs feed URLs in that session and
 * parses their RSS (SAX, through the XML parser the JVM serves) into a channel of items.
 */
package com.adventnet.rss.reader;

import com.adventnet.rss.core.ChannelIF;
import com.adventnet.rss.core.ItemIF;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.MalformedURLException;
import java.net.Socket;
import java.net.URL;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.TrustManagerFactory;
import javax.xml.parsers.SAXParserFactory;

import org.apache.commons.httpclient.HostConfiguration;
import org.apache.commons.httpclient.HttpClient;
import org.apache.commons.httpclient.HttpMethodBase;
import org.apache.commons.httpclient.URI;
import org.apache.commons.httpclient.methods.GetMethod;
import org.apache.commons.httpclient.methods.PostMethod;
import org.apache.commons.httpclient.params.HttpConnectionParams;
import org.apache.commons.httpclient.protocol.Protocol;
import org.apache.commons.httpclient.protocol.SecureProtocolSocketFactory;
import org.xml.sax.Attributes;
import org.xml.sax.SAXException;
import org.xml.sax.helpers.DefaultHandler;

public class RetrieveFeed {

    private final FeedObject feedObject;
    private final HttpClient client = new HttpClient();
    private ChannelIF channel;

    public RetrieveFeed(FeedObject feedObject) {
        this.feedObject = feedObject;
    }

    /**
     * Signs in to the login's product when it has a user name: GETs its login URL (which opens the
     * session), then posts the user name and password under their labels to its action class.
     * Throws when the product cannot be reached or answers with a status of 400 or more.
     */
    public void initializeConnections() throws Exception {
        FeedLoginParams login = feedObject.getFeedLoginParams();
        if (login.getUserName() == null || login.getUserName().length() == 0) {
            return;
        }
        execute(new GetMethod(), login.getLoginUrl()).releaseConnection();
        PostMethod post = new PostMethod();
        post.addParameter(login.getLabelUser(), login.getUserName());
        post.addParameter(login.getLabelPass(), login.getPassword() == null ? "" : login.getPassword());
        execute(post, login.getProtocol() + "://" + login.getRemoteHost() + ":" + login.getRemotePort()
                + login.getActionClass()).releaseConnection();
    }

    /** GETs url in the signed-in session and parses its RSS; throws when it cannot be fetched or is no RSS. */
    public void getDataAndParse(FeedURL url) throws Exception {
        HttpMethodBase get = execute(new GetMethod(), url.getFeedUrl());
        try {
            if (get.getStatusCode() != 200) {
                throw new IOException(url.getFeedUrl() + " answered " + get.getStatusLine());
            }
            channel = parse(get.getResponseBodyAsStream());
        } finally {
            get.releaseConnection();
        }
    }

    /** The channel the last getDataAndParse read. */
    public ChannelIF getChannel() {
        return channel;
    }

    public void releaseConnection() {
        client.getHttpConnectionManager().closeIdleConnections(0);
    }

    /** Sends method to url; https trusts the store javax.net.ssl.trustStore names at this moment. */
    private HttpMethodBase execute(HttpMethodBase method, String url) throws Exception {
        URI uri = new URI(url, true);
        HostConfiguration host = new HostConfiguration();
        host.setHost(uri.getHost(), uri.getPort(), "https".equalsIgnoreCase(uri.getScheme())
                ? new Protocol("https", (SecureProtocolSocketFactory) new TrustStoreSocketFactory(), 443)
                : Protocol.getProtocol(uri.getScheme()));
        method.setPath(uri.getEscapedPath() == null ? "/" : uri.getEscapedPath());
        method.setQueryString(uri.getEscapedQuery());
        int status = client.executeMethod(host, method);
        if (status >= 400) {
            method.releaseConnection();
            throw new IOException(url + " answered " + method.getStatusLine());
        }
        return method;
    }

    private static ChannelIF parse(InputStream in) throws Exception {
        final List items = new ArrayList();
        SAXParserFactory.newInstance().newSAXParser().parse(in, new DefaultHandler() {
            private final StringBuffer text = new StringBuffer();
            private String[] item;
            private boolean started;

            public void startElement(String uri, String localName, String qName, Attributes attributes) throws SAXException {
                if (!started && !qName.equals("rss")) {
                    throw new SAXException("Not an RSS document: <" + qName + ">");
                }
                started = true;
                if (qName.equals("item")) {
                    item = new String[3];
                }
                text.setLength(0);
            }

            public void characters(char[] ch, int start, int length) {
                text.append(ch, start, length);
            }

            public void endElement(String uri, String localName, String qName) {
                if (item == null) {
                    return;
                }
                int field = qName.equals("guid") ? 0 : qName.equals("description") ? 1 : qName.equals("link") ? 2 : -1;
                if (field != -1) {
                    item[field] = text.toString().trim();
                } else if (qName.equals("item")) {
                    items.add(new Item(item));
                    item = null;
                }
            }
        });
        return new ChannelIF() {
            public Collection getItems() {
                return items;
            }
        };
    }

    private static class Item implements ItemIF {
        private final String[] fields;

        Item(String[] fields) {
            this.fields = fields;
        }

        public String getGuid() {
            return fields[0];
        }

        public String getDescription() {
            return fields[1];
        }

        public URL getLink() {
            try {
                return fields[2] == null ? null : new URL(fields[2]);
            } catch (MalformedURLException e) {
                return null;
            }
        }
    }

    /** https sockets trusting the store javax.net.ssl.trustStore names now (the server sets it at run time). */
    private static class TrustStoreSocketFactory implements SecureProtocolSocketFactory {

        private static SSLSocketFactory factory() throws IOException {
            String store = System.getProperty("javax.net.ssl.trustStore");
            if (store == null) {
                return (SSLSocketFactory) SSLSocketFactory.getDefault();
            }
            try {
                KeyStore keys = KeyStore.getInstance(System.getProperty("javax.net.ssl.trustStoreType", KeyStore.getDefaultType()));
                String password = System.getProperty("javax.net.ssl.trustStorePassword");
                InputStream in = new FileInputStream(store);
                try {
                    keys.load(in, password == null ? null : password.toCharArray());
                } finally {
                    in.close();
                }
                TrustManagerFactory trust = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                trust.init(keys);
                SSLContext context = SSLContext.getInstance("TLS");
                context.init(null, trust.getTrustManagers(), null);
                return context.getSocketFactory();
            } catch (GeneralSecurityException e) {
                throw new IOException("Cannot use the trust store " + store + ": " + e);
            }
        }

        public Socket createSocket(Socket socket, String host, int port, boolean autoClose) throws IOException {
            return factory().createSocket(socket, host, port, autoClose);
        }

        public Socket createSocket(String host, int port, InetAddress localAddress, int localPort) throws IOException {
            return factory().createSocket(host, port, localAddress, localPort);
        }

        public Socket createSocket(String host, int port, InetAddress localAddress, int localPort,
                HttpConnectionParams params) throws IOException {
            return factory().createSocket(host, port, localAddress, localPort);
        }

        public Socket createSocket(String host, int port) throws IOException {
            return factory().createSocket(host, port);
        }
    }
}
