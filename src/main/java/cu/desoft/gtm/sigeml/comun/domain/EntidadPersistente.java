package cu.desoft.gtm.sigeml.comun.domain;

/**
 * Type of the persistent entities that NotificarCambiosEntidad reports as modified.
 */
public interface EntidadPersistente {
}
