// Does the REST module's part: prints what the algorithm endpoints would answer.
package example;

import static java.util.Arrays.asList;

import zalvoza.logic.AlgorithmExecutionPermission;
import zalvoza.logic.CategoryAlgorithmsExecutionPermission;
import zalvoza.logic.User;
import zalvoza.logic.algorithms.AlgorithmInfo;
import zalvoza.logic.algorithms.AlgorithmVersionId;
import zalvoza.logic.algorithms.AlgorithmVersionInfo;
import zalvoza.logic.algorithms.CategorySet;
import zalvoza.logic.algorithms.ExecutionType;
import zalvoza.logic.algorithms.parameters.*;
import zalvoza.logic.algorithms.parameters.conditions.SimpleCondition;
import zalvoza.logic.algorithms.parameters.triggers.DisableParameterTrigger;
import zalvoza.logic.algorithms.parameters.triggers.EnableParameterTrigger;
import zalvoza.logic.algorithms.parameters.triggers.Trigger;
import zalvoza.remote.ClientRemoteLocator;
import zalvoza.rest.adapter.algorithm.v1.AlgorithmServiceAdapterFactory;
import zalvoza.server.ServerStandIn;

import ibase.common.ServiceAdapter;
import ibase.rest.api.algorithm.v1.adapter.AlgorithmServiceAdapter;

import com.fasterxml.jackson.databind.ObjectMapper;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

public class Example {

	public static final Locale BRAZIL = new Locale("pt", "BR");

	public static HttpServer start() throws IOException {
		ServerStandIn server = new ServerStandIn();
		add(server, "sort", "Sorter", "admin", "1.9.0", "1.10.0");
		add(server, "grep", "Finder", "ana", "2.0.0");
		add(server, "merge", "Merger", "nobody", "0.1.0");
		Map<String, List<String>> categories = new HashMap<>();
		categories.put("Text/Search", asList("grep"));
		categories.put("Data", asList("sort", "merge"));
		server.categories = new CategorySet(categories);
		server.users.put("admin", new User("admin", "Administrator", true, Collections.emptyList()));
		server.users.put("ana", new User("ana", "Ana", false, asList(
				new AlgorithmExecutionPermission(".", "Sorter"), new AlgorithmExecutionPermission("other", "Merger"))));
		server.users.put("bruno", new User("bruno", "Bruno", false, asList(
				new CategoryAlgorithmsExecutionPermission(".", "Text/Search"))));

		SimpleParameter limit = new SimpleParameter("limit", "INTEGER", "Limit", 100);
		SimpleParameter ratio = new SimpleParameter("ratio", "DOUBLE", "Ratio", 0.5);
		List<SimpleParameter> input = asList(new SimpleParameter("data", "INPUT_FILE", "Data", null),
				new SimpleParameter("result", "OUTPUT_FILE", "Result", "sorted.txt"),
				new TextParameter("key", "Key", "name", 20), new TextListParameter("fields", "Fields", null, 10));
		List<SimpleParameter> options = asList(limit, new IntegerListParameter("positions", "Positions", null),
				ratio, new DoubleListParameter("weights", "Weights", null),
				new SimpleParameter("descending", "BOOLEAN", "Descending", false),
				new EnumerationParameter("order", "Order", "natural", asList("natural", "lexical")),
				new EnumerationListParameter("locales", "Locales", null, asList("en", "pt")),
				new TableParameter("ranges", "Ranges", asList(new BooleanColumn("active", "Active", true),
						new DoubleColumn("from", "From", 0.0), new IntegerColumn("count", "Count", 1),
						new TextColumn("tag", "Tag", "none"))),
				new SimpleParameter("color", "COLOR", "Color", "blue"));
		Set<Trigger<?>> triggers = new HashSet<>(asList(
				new EnableParameterTrigger<>(ratio, new SimpleCondition("descending", true)),
				new DisableParameterTrigger<>(limit, new SimpleCondition("order", "lexical"))));
		server.configurators.put("sort/1.10.0", new SimpleAlgorithmConfigurator("Sorts by key", "sort.sh",
				ExecutionType.MULTIPLE, true, asList(new ParameterGroup("input", "Input", false, input),
						new ParameterGroup("options", "Options", true, options)), triggers));

		ClientRemoteLocator.algorithmService = server;
		ClientRemoteLocator.administrationService = server;
		HttpServer endpoint = server.startUsersEndpoint();
		ServiceAdapter.uri = "http://localhost:" + endpoint.getAddress().getPort() + "/";
		ServiceAdapter.authenticationHeader = "Bearer example";
		return endpoint;
	}

	private static void add(ServerStandIn server, String id, String name, String owner, String... versions) {
		List<AlgorithmVersionInfo> infos = new ArrayList<>();
		for (String version : versions) {
			Map<Locale, List<String>> requirements = new HashMap<>();
			requirements.put(Locale.US, asList("Memory: 1 GB"));
			requirements.put(BRAZIL, asList("Memória: 1 GB"));
			infos.add(new AlgorithmVersionInfo(AlgorithmVersionId.create(version), requirements));
			server.configurators.put(id + "/" + version, new SimpleAlgorithmConfigurator(name + " " + version,
					id + ".sh", ExecutionType.SIMPLE, false, Collections.emptyList(), null));
		}
		server.algorithms.put(id, new AlgorithmInfo(id, name, owner, "/repository", id, infos));
	}

	public static void main(String[] args) throws Exception {
		HttpServer endpoint = start();
		try {
			ServiceAdapter.currentUser = args[0];
			AlgorithmServiceAdapter adapter = new AlgorithmServiceAdapterFactory().provide();
			adapter.setLocale(Locale.US);
			ObjectMapper json = new ObjectMapper();
			System.out.println(json.writeValueAsString(adapter.getAlgorithms(null)));
			System.out.println(json.writeValueAsString(adapter.getAlgorithmVersions(args[1])));
			System.out.println(json.writeValueAsString(adapter.getAlgorithmConfiguration(args[1], args[2])));
			String[] version = args[2].split("\\.");
			System.out.println(adapter.getAlgorithmDirPath(args[1], Integer.parseInt(version[0]),
					Integer.parseInt(version[1]), Integer.parseInt(version[2]), "Linux64"));
		} finally {
			endpoint.stop(0);
		}
	}

}
