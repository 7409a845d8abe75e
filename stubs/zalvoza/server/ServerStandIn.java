// Stands in for the server's algorithm and administration services, in memory, and for the REST
// module's users endpoint.
package zalvoza.server;

import zalvoza.logic.User;
import zalvoza.logic.algorithms.AlgorithmConfigurator;
import zalvoza.logic.algorithms.AlgorithmInfo;
import zalvoza.logic.algorithms.AlgorithmVersionId;
import zalvoza.logic.algorithms.CategorySet;
import zalvoza.remote.AdministrationServiceInterface;
import zalvoza.remote.AlgorithmServiceInterface;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.rmi.RemoteException;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

public class ServerStandIn implements AlgorithmServiceInterface, AdministrationServiceInterface {

	public final Map<Object, AlgorithmInfo> algorithms = new HashMap<>();
	public final Map<String, AlgorithmConfigurator> configurators = new HashMap<>();
	public final Map<Object, User> users = new HashMap<>();
	public CategorySet categories;
	private Locale locale = Locale.getDefault();

	@Override
	public AlgorithmInfo[] getAllInfo() {
		return algorithms.values().toArray(new AlgorithmInfo[0]);
	}

	@Override
	public AlgorithmInfo getInfo(Object algorithmId) {
		return algorithms.get(algorithmId);
	}

	@Override
	public CategorySet getAllCategories() {
		return categories;
	}

	@Override
	public AlgorithmConfigurator createAlgorithmConfigurator(Object algorithmId, AlgorithmVersionId versionId)
			throws RemoteException {
		AlgorithmConfigurator configurator = configurators.get(algorithmId + "/" + versionId);
		if (configurator == null) {
			throw new RemoteException("No such version");
		}
		return configurator;
	}

	@Override
	public void setLocale(Locale locale) {
		this.locale = locale;
	}

	@Override
	public Locale getCurrentLocale() {
		return locale;
	}

	@Override
	public User getUserByLogin(Object login) {
		return users.get(login);
	}

	/**
	 * GET /users/{login} on localhost at a free port answers the user's id and name as JSON, or 404.
	 */
	public HttpServer startUsersEndpoint() throws IOException {
		HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
		server.createContext("/users/", exchange -> {
			User user = users.get(exchange.getRequestURI().getPath().substring("/users/".length()));
			if (user == null) {
				exchange.sendResponseHeaders(404, -1);
			} else {
				ibase.rest.model.algorithm.v1.User json = new ibase.rest.model.algorithm.v1.User();
				json.setId(user.getLogin().toString());
				json.setName(user.getName());
				byte[] body = new ObjectMapper().writeValueAsBytes(json);
				exchange.getResponseHeaders().set("Content-Type", "application/json;charset=UTF-8");
				exchange.sendResponseHeaders(200, body.length);
				exchange.getResponseBody().write(body);
			}
			exchange.close();
		});
		server.start();
		return server;
	}

}
