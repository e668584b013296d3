package cu.desoft.gtm.sigeml.core.jsf.bean;

import javax.faces.application.Application;
import javax.faces.context.FacesContext;

/**
 * Base of the managed beans: access to the JSF objects of the current request.
 */
public class BaseBean {

	protected FacesContext getFacesContext() {
		return FacesContext.getCurrentInstance();
	}

	protected Application getApplication() {
		return getFacesContext().getApplication();
	}
}
