/*
 * Immutable user record whose permission list mixes grant objects of several types; lookup by
 * login goes through the remote administration service.
 */
package zalvoza.logic;

import zalvoza.remote.ClientRemoteLocator;

import java.util.List;

public class User {

	private Object login;
	private String name;
	private boolean admin;
	private List<Object> permissions;

	public User(Object login, String name, boolean admin, List<Object> permissions) {
		this.login = login;
		this.name = name;
		this.admin = admin;
		this.permissions = permissions;
	}

	public static User getUserByLogin(Object login) {
		// ClientRemoteLocator.administrationService is a static field, so it must be assigned
		// before this call or a NullPointerException follows.
		return ClientRemoteLocator.administrationService.getUserByLogin(login);
	}

	public Object getLogin() {
		return login;
	}

	public String getName() {
		return name;
	}

	public boolean isAdmin() {
		return admin;
	}

	public List<Object> getPermissions() {
		return permissions;
	}

}
