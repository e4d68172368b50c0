/*
 * Collects the static resource paths served from the web root and passes them to
 * StaticResourcesRecorder.start. The result is stored in the StartupContext under "proxykey93".
 * The paths cover fonts, images, a health UI page with its scripts and styles, and a script bundle
 * with its source map. Because the paths are held in a HashSet, insertion order has no effect and
 * a repeated path would be stored only once.
 */
package io.quarkus.deployment.steps;

import io.quarkus.runtime.StartupContext;
import io.quarkus.runtime.StartupTask;

public class StaticResourcesProcessor$runtimeInit1493424519 implements StartupTask {
    /**
     * Records the step name before the resource set is built.
     */
    @Override public void deploy(StartupContext context) {
        context.setCurrentBuildStepName("StaticResourcesProcessor.runtimeInit");
        	deploy_0(context,  $quarkus$createArray());
        	return;
    }
	public void deploy_0(StartupContext context, Object[] os) {
		 io.quarkus.vertx.http.runtime.StaticResourcesRecorder recorder = new io.quarkus.vertx.http.runtime.StaticResourcesRecorder();
		 
		 // The set starts at default HashSet capacity and grows as the entries below are added.
		 // Every entry starts with "/".
		 java.util.Set set = new java.util.HashSet();{ java.util.Set result = set; 
		result.add("/fonts/overpass-mono-semibold.woff2");
		result.add("/fonts/overpass-bold-italic.woff");
		result.add("/fonts/RedHatMono/RedHatMono-Medium.woff2");
		result.add("/fonts/RedHatDisplay-Regular.woff2");
		result.add("/fonts/overpass-bold-italic.woff2");
		result.add("/fonts/overpass-light-italic.woff");
		result.add("/fonts/overpass-extralight-italic.woff");
		result.add("/images/pfbg_768.jpg");
		result.add("/fonts/RedHatMono/RedHatMono-Regular.woff2");
		result.add("/images/kogitoLogo.svg");
		result.add("/fonts/RedHatDisplay-Bold.woff2");
		result.add("/fonts/overpass-light.woff2");
		result.add("/fonts/overpass-extralight-italic.woff2");
		result.add("/fonts/overpass-semibold.woff2");
		result.add("/fonts/overpass-semibold.woff");
		result.add("/fonts/overpass-italic.woff2");
		result.add("/health-ui/favicon.ico");
		result.add("/fonts/overpass-bold.woff");
		result.add("/fonts/overpass-semibold-italic.woff2");
		result.add("/fonts/overpass-thin-italic.woff2");
		result.add("/fonts/overpass-heavy.woff2");
		result.add("/health-ui/");
		result.add("/fonts/RedHatMonoVF.woff2");
		result.add("/fonts/RedHatDisplay-Medium.woff");
		result.add("/fonts/overpass-italic.woff");
		result.add("/health-ui/settings.png");
		result.add("/health-ui/logo.png");
		result.add("/fonts/overpass-extrabold.woff2");
		result.add("/health-ui/healthui.js");
		result.add("/fonts/RedHatDisplay-Bold.woff");
		result.add("/fonts/overpass-extrabold-italic.woff");
		result.add("/fonts/overpass-mono-regular.woff");
		result.add("/images/pfbg_576@2x.jpg");
		result.add("/health-ui/jquery.min.js");
		result.add("/fonts/RedHatText-Medium.woff2");
		result.add("/fonts/overpass-light-italic.woff2");
		result.add("/fonts/overpass-mono-light.woff");
		result.add("/fonts/RedHatMono/RedHatMono-Italic.woff2");
		result.add("/fonts/overpass-extralight.woff");
		result.add("/fonts/overpass-extrabold-italic.woff2");
		result.add("/fonts/RedHatMono/RedHatMono-Light.woff2");
		result.add("/health-ui/style.css");
		result.add("/app.bundle.js.map");
		result.add("/health-ui/refresh.png");
		result.add("/fonts/overpass-mono-bold.woff");
		result.add("/health-ui/bootstrap.min.js");
		result.add("/images/pfbg_768@2x.jpg");
		result.add("/fonts/overpass-mono-semibold.woff");
		result.add("/images/user.svg");
		result.add("/images/rightArrow.svg");
		result.add("/fonts/overpass-mono-bold.woff2");
		result.add("/fonts/RedHatMono/RedHatMono-Bold.woff2");
		result.add("/fonts/RedHatMono/RedHatMonoVF-Italic.woff2");
		result.add("/fonts/overpass-extralight.woff2");
		result.add("/fonts/overpass-heavy.woff");
		result.add("/images/pfbg_576.jpg");
		result.add("/fonts/RedHatMono/RedHatMono-LightItalic.woff2");
		result.add("/fonts/overpass-thin.woff2");
		result.add("/fonts/RedHatDisplay-Medium.woff2");
		result.add("/fonts/overpass-thin-italic.woff");
		result.add("/images/pfbg_2000.jpg");
		result.add("/fonts/RedHatMono/RedHatMonoVF.woff2");
		result.add("/fonts/overpass-semibold-italic.woff");
		result.add("/fonts/RedHatMono/RedHatMono-MediumItalic.woff2");
		result.add("/images/pfbg_992@2x.jpg");
		result.add("/fonts/RedHatText-Medium.woff");
		result.add("/fonts/overpass-regular.woff2");
		result.add("/fonts/overpass-heavy-italic.woff2");
		result.add("/health-ui/index.html");
		result.add("/fonts/pficon.woff2");
		result.add("/images/leftArrow.svg");
		result.add("/fonts/overpass-bold.woff2");
		result.add("/fonts/overpass-mono-light.woff2");
		result.add("/fonts/RedHatText-Regular.woff");
		result.add("/fonts/pficon.woff");
		result.add("/fonts/RedHatMono/RedHatMono-BoldItalic.woff2");
		result.add("/health-ui/bootstrap.min.css");
		result.add("/fonts/overpass-extrabold.woff");
		result.add("/fonts/overpass-thin.woff");
		result.add("/fonts/overpass-heavy-italic.woff");
		result.add("/fonts/overpass-regular.woff");
		result.add("/svgs/kogitoLogo.svg");
		result.add("/fonts/RedHatDisplay-Regular.woff");
		result.add("/fonts/overpass-mono-regular.woff2");
		result.add("/fonts/RedHatText-Regular.woff2");
		result.add("/fonts/overpass-light.woff");
		result.add("/app.bundle.js");
		result.add("/fonts/RedHatMono/RedHatMono.css");
	} 
		 // The value returned by start is kept in the context under "proxykey93" rather than
		 // returned from this method.
		 context.putValue("proxykey93", recorder.start(set)); 
	 return ; 
	}
	 
	    /**
	     * Returns a new empty array that deploy_0 receives as os but never reads.
	     */
	    public Object[] $quarkus$createArray() {
        return new Object[0];
    }
}
