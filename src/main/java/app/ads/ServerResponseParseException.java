/*
 * Wraps the cause of a failed ServerResponse parse under a fixed message.
 */
package app.ads;

public final class ServerResponseParseException extends d80
{
    public ServerResponseParseException( final Throwable cause )
    {
        super( "unable to parse ServerResponse",
                cause );
    }
}
