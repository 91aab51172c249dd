/*
 * Base for client tasks that must report, for a given connection, whether they are supported and
 * which features they need.
 */
package app.signin;

import common.Feature;

/**
 * A feature requirement.
 */
public abstract class FeatureRequirement extends ClientTask
{
    public FeatureRequirement(int method)
    {
        super(method);
    }

    public abstract boolean isSupported(ClientConnection client);

    public abstract Feature[] getFeatures(ClientConnection client);
}
