package app.ads;

import java.util.Objects;

public final class SignalsRequest extends g71<SignalsRequest, SignalsRequest.Builder> implements q81 {
    private static final SignalsRequest DEFAULT_INSTANCE;
    private static volatile w81<SignalsRequest> PARSER;
    private in1 appInfo;
    private xn1 deviceInfo;
    private q71 items;
    private jn1 networkInfo;
    private on1 deviceSignals;
    private xm1 mediation;
    private rn1 contentMeta;
    private cn1 rtbInfo;
    private dn1 sessionInfo;
    private String version;
    private int timeoutMillis;
    private int statusCode;
    private int retryCount;
    private int bitField0;

    public SignalsRequest() {
        this.version = "";
        this.timeoutMillis = 1000;
        this.items = e81.g;
    }

    /**
     * Returns the default instance of the SignalsRequest class.
     *
     * @return the default instance of SignalsRequest
     */
    public static SignalsRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * Creates a new builder for a signals request.
     *
     * @return a new builder
     */
    public static Builder newBuilder() {
        return (Builder) DEFAULT_INSTANCE.t();
    }

    public static final class Builder extends g71.b_2<SignalsRequest, Builder> {
        public Builder() {
            super(SignalsRequest.getDefaultInstance());
        }

        /**
         * Gets the mediation information for the signals request.
         *
         * @return the mediation information
         */
        public final xm1 getMediation() {
            return e.getMediation();
        }

        /**
         * Sets the mediation information for the signals request.
         *
         * @param mediationInfo the mediation information to set
         * @return the builder instance
         */
        public final Builder setMediation(xm1.b_2 mediationInfo) {
            if (f) {
                s();
                f = false;
            }
            SignalsRequest.setMediation(e, (xm1) mediationInfo.o());
            return this;
        }

        /**
         * Sets the session information for the signals request.
         *
         * @param sessionInfo the session information to set
         * @return the builder instance
         */
        public final Builder setSessionInfo(dn1 sessionInfo) {
            if (f) {
                s();
                f = false;
            }
            SignalsRequest.setSessionInfo(e, sessionInfo);
            return this;
        }

        /**
         * Sets the application information for the signals request.
         *
         * @param appInfo the application information to set
         * @return the builder instance
         */
        public final Builder setAppInfo(in1.a_2 appInfo) {
            if (f) {
                s();
                f = false;
            }
            SignalsRequest.setAppInfo(e, (in1) appInfo.o());
            return this;
        }
    }

    /**
     * Sets the mediation model of the signals request.
     *
     * @param request the request to modify
     * @param mediationModel the mediation model to set
     */
    public static void setMediation(SignalsRequest request, xm1 mediationModel) {
        // Set the mediation model
        request.mediation = mediationModel;

        // Set the bit flag for the Mediation field
        request.bitField0 |= 256;
    }

    /**
     * Sets the content of the signals request.
     *
     * @param request the request to modify
     * @param contentInfo the content information to set
     */
    public static void setContent(SignalsRequest request, rn1 contentInfo) {
        // Set the content information
        request.contentMeta = Objects.requireNonNull(contentInfo);

        // Set the bit flag for the ContentInfo field
        request.bitField0 |= 512;
    }

    /**
     * Sets the RTB information for the signals request.
     *
     * @param request the request to modify
     * @param rtbinfo the RTB information to set
     */
    public static void setRtbinfo(SignalsRequest request, cn1 rtbinfo) {
        // Set the RTB information
        request.rtbInfo = rtbinfo;

        // Set the bit flag for the RTB info field
        request.bitField0 |= 1024;
    }

    /**
     * Sets the session information for the signals request.
     *
     * @param request the request to modify
     * @param sessionInfo the session information
     */
    public static void setSessionInfo(SignalsRequest request, dn1 sessionInfo) {
        // Validate and set the session info
        request.sessionInfo = Objects.requireNonNull(sessionInfo);

        // Set the flag indicating session info is present
        request.bitField0 |= 2048;
    }

    /**
     * Gets the application information for the signals request.
     *
     * @return the application information
     */
    public final in1 getAppInfo() {
        if (this.appInfo != null) {
            return this.appInfo;
        }
        return in1.y();
    }

    /**
     * Gets the mediation information for the signals request.
     *
     * @return the mediation information
     */
    public final xm1 getMediation() {
        if (this.mediation != null) {
            return this.mediation;
        }
        return xm1.z();
    }

    /**
     * Sets the application information for the signals request.
     *
     * @param request the request to modify
     * @param appInfo the application information
     */
    public static void setAppInfo(SignalsRequest request, in1 appInfo) {
        // Set the new application information
        request.appInfo = appInfo;

        // Set the flag indicating app information is present
        request.bitField0 |= 32;
    }

    /**
     * Adds multiple signals items to the signals request.
     *
     * @param request the request to modify
     * @param items the signals items to add
     */
    public static void addAllItems(SignalsRequest request, Iterable items) {
        // If the items list is not mutable, make it mutable
        q71 current = request.items;
        if (!((a61) current).d) {
            e81 list = (e81) current;
            int size = list.f;
            int newSize = size == 0 ? 10 : size << 1;
            request.items = list.n(newSize);
        }

        // Add all items to the mutable list
        w51.a(items, request.items);
    }

    /**
     * Gets the version of the signals request.
     *
     * @return the version
     */
    public final String getVersion() {
        return this.version;
    }

    /**
     * Sets the version of the signals request.
     *
     * @param request the request to modify
     * @param version the version to set
     */
    public static void setVersion(SignalsRequest request, String version) {
        // Validate and set the version
        request.version = Objects.requireNonNull(version);
        request.bitField0 |= 2;
    }

    /**
     * Clears all signals items from the request.
     *
     * @param request the request to modify
     */
    public static void clearItems(SignalsRequest request) {
        // Clear the items by resetting to an empty list
        request.items = e81.g;
    }

    @Override
    public final Object invokeOperation(int operation, Object argument) {
        switch (eo1.a[operation - 1]) {
            case 1:
                // Create a new instance of SignalsRequest
                return new SignalsRequest();
            case 2:
                // Create a new Builder for SignalsRequest
                return new Builder();
            case 3:
                // Return the message info for SignalsRequest
                Object[] fields = {"", "", "", "", "", jo1.a, "", "", "",
                        "", "", "", "", "", ""};
                return new b91(DEFAULT_INSTANCE, "", fields);
            case 4:
                // Return the default instance of SignalsRequest
                return DEFAULT_INSTANCE;
            case 5:
                // Return the parser for SignalsRequest
                w81<SignalsRequest> parser = PARSER;
                if (parser == null) {
                    synchronized (SignalsRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new g71.a_2<>();
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            case 6:
                return (byte) 1;
            case 7:
                return null;
            default:
                // Throw an exception for unsupported operations
                throw new UnsupportedOperationException();
        }
    }

    static {
        // Create the default instance of SignalsRequest
        SignalsRequest request = new SignalsRequest();

        // Initialize the default instance
        DEFAULT_INSTANCE = request;

        // Register the default instance
        g71.s(SignalsRequest.class, request);
    }
}
