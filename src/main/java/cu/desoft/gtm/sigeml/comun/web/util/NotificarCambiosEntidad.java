/*
 * Callbacks that report an entity removed, by its id, or modified, with the entity itself.
 */
package cu.desoft.gtm.sigeml.comun.web.util;

import cu.desoft.gtm.sigeml.comun.domain.EntidadPersistente;

public interface NotificarCambiosEntidad {
	public void notificarEntidadEliminada(Integer idEntidad);
	public void notificarEntidadModificada(EntidadPersistente entidad);
}
