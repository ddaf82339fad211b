package app.ads;

public final class ProviderFactory implements bb1 {
    public final int kind;

    @Override
    public final Object get() {
        // Return a new instance of the appropriate provider based on 'kind'

        switch (this.kind) {
            case 0:
                // Return a new instance of ze
                return new ze();

            case 1:
                // Return a new instance of om
                return new om();


            default:
                // Return a new instance of by as the default case
                return new by();

        }
    }

    public ProviderFactory(int kind) {
        // Initialize 'kind' with the provided parameter
        this.kind = kind;
    }
}
