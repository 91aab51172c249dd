/*
 * Creates components on request. For kind 0, the payload's VersionExtractor chooses which device
 * or package detail to read from a Context, and the result is wrapped in a LibraryVersion under
 * name. Every other kind runs the wrapped Component's factory inside a trace section labelled with
 * name.
 */
package libversion;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Trace;

import androidx.appcompat.widget.m4_2;

import com.google.firebase.FirebaseCommonRegistrar;

import components.Component;
import components.ComponentFactory;

import extractors.VersionExtractor;

public final class LibraryVersionComponent implements ComponentFactory
{

    public final int kind;
    public final String name;
    public final Object payload;

    public LibraryVersionComponent(int kind, Object payload, String name)
    {
        this.kind = kind;
        this.name = name;
        this.payload = payload;
    }

    @Override
    public final Object create(m4_2 container)
    {
        switch (kind)
        {
        default:
            Component wrappedComponent = (Component)payload;
            try
            {
                // endSection runs in finally, so the section closes even when the factory throws,
                // which keeps begin and end paired on this thread.
                Trace.beginSection(name);
                Object result = wrappedComponent.factory.create(container);
                return result;
            } finally
            {
                Trace.endSection();
            }

        case 0: // '\0'
            VersionExtractor versionExtractor = (VersionExtractor)payload;
            Context context = (Context)container.a(Context.class);
            String id3;
            // Every branch yields a string and never null, because LibraryVersion rejects null.
            // Missing data becomes "".
            switch (versionExtractor.kind)
            {
            default:
                // Default kind: the installer package name, which the platform reports as null
                // when no installer is recorded.
                String installerPackageName = context.getPackageManager().getInstallerPackageName(context.getPackageName());
                if (installerPackageName != null)
                    id3 = FirebaseCommonRegistrar.a(installerPackageName);
                else
                    id3 = "";
                break;

            case 20: // '\024'
                ApplicationInfo applicationInfo = context.getApplicationInfo();
                // ApplicationInfo has minSdkVersion only from API 24, so older devices report "".
                if (applicationInfo != null && Build.VERSION.SDK_INT >= 24)
                    id3 = String.valueOf(applicationInfo.minSdkVersion);
                else
                    id3 = "";
                break;

            case 21: // '\025'
                int i = Build.VERSION.SDK_INT;
                PackageManager packageManager = context.getPackageManager();
                // Checks run in a fixed order and the first match wins, so a device reporting both
                // the television and watch features yields "tv". The automotive feature is only
                // queried from API 23, and the embedded feature only from API 26.
                if (packageManager.hasSystemFeature("android.hardware.type.television"))
                    id3 = "tv";
                else
                if (packageManager.hasSystemFeature("android.hardware.type.watch"))
                    id3 = "watch";
                else
                if (i >= 23 && packageManager.hasSystemFeature("android.hardware.type.automotive"))
                    id3 = "auto";
                else
                if (i >= 26 && packageManager.hasSystemFeature("android.hardware.type.embedded"))
                    id3 = "embedded";
                else
                    id3 = "";
                break;

            case 19: // '\023'
                ApplicationInfo applicationInfo1 = context.getApplicationInfo();
                // Kind 19 reports targetSdkVersion as a decimal string, for example "33".
                if (applicationInfo1 != null)
                    id3 = String.valueOf(applicationInfo1.targetSdkVersion);
                else
                    id3 = "";
                break;
            }
            return new LibraryVersion(name, id3);
        }
    }
}
