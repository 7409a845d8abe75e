/*
 * Checks the REST algorithm adapter against the data set up by Example.start: which algorithms
 * each user may see, version lookup and locales, the configuration form and the binary path. The
 * user is switched through the static ServiceAdapter.currentUser, which keeps its value across
 * calls and tests.
 */
package zalvoza.rest.adapter.algorithm.v1;

import static java.util.Arrays.asList;
import static java.util.stream.Collectors.toList;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import example.Example;

import ibase.common.ServiceAdapter;
import ibase.rest.api.algorithm.v1.adapter.AlgorithmNotFoundException;
import ibase.rest.api.algorithm.v1.adapter.AlgorithmServiceAdapter;
import ibase.rest.api.algorithm.v1.adapter.VersionNotFoundException;
import ibase.rest.model.algorithm.v1.Algorithm;
import ibase.rest.model.algorithm.v1.AlgorithmConfiguration;
import ibase.rest.model.algorithm.v1.AlgorithmVersion;
import ibase.rest.model.algorithm.v1.EnumerationParameter;
import ibase.rest.model.algorithm.v1.Parameter;
import ibase.rest.model.algorithm.v1.StringParameter;
import ibase.rest.model.algorithm.v1.TableParameter;

import com.fasterxml.jackson.databind.ObjectMapper;

import java.io.File;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import org.junit.BeforeClass;
import org.junit.Test;

public class ZalvoZaAlgorithmServiceAdapterTest {

	/**
	 * Shared by all tests and built once, after the setup data exists.
	 */
	private static AlgorithmServiceAdapter adapter;

	@BeforeClass
	public static void start() throws Exception {
		// Runs before provide(), so the services and data are in place when the adapter is built.
		Example.start();
		adapter = new AlgorithmServiceAdapterFactory().provide();
	}

	/**
	 * Sets the global current user first, because getAlgorithms answers for whoever is current; a
	 * null filter asks for every visible algorithm.
	 */
	private static List<String> namesFor(String login) {
		ServiceAdapter.currentUser = login;
		return adapter.getAlgorithms(null).stream().map(a -> a.name).collect(toList());
	}

	@Test
	public void getAlgorithmsListsWhatTheCallerMayExecuteByName() {
		// The expected lists are in name order, matching AlgorithmInfo.compareTo, and a user with
		// no grants expects an empty list.
		assertEquals(asList("Sorter"), namesFor("ana"));
		assertEquals(asList("Finder"), namesFor("bruno"));
		assertEquals(asList(), namesFor("nobody"));
		assertEquals(asList("Finder", "Merger", "Sorter"), namesFor("admin"));
		// This relies on currentUser still being "admin" from the previous line, so the three
		// entries are Finder, Merger and Sorter in that order.
		List<Algorithm> algorithms = adapter.getAlgorithms(null);
		assertEquals("Ana", algorithms.get(0).whoCreated.name);
		assertNull(algorithms.get(1).whoCreated);
		// Sorter's versions keep their listed order with 1.9.0 first, yet the last version is
		// 1.10.0 because ids compare numerically, where text order would rank "1.10.0" lower.
		assertEquals("1.9.0", algorithms.get(2).versions.get(0).id);
		assertEquals("1.10.0", algorithms.get(2).lastVersion.id);
		// A non-null predicate keeps only the algorithms it accepts.
		assertEquals("Merger", adapter.getAlgorithms(a -> a.name.startsWith("M")).get(0).name);
	}

	@Test
	public void getAlgorithmFindsOnlyWhatTheCallerMayExecute() {
		ServiceAdapter.currentUser = "ana";
		assertEquals("Sorter", adapter.getAlgorithm("sort").get().name);
		assertTrue(adapter.existsAlgorithm("sort"));
		// The id "grep" exists, but ana is expected not to see it, so the result is empty rather
		// than an error.
		assertFalse(adapter.getAlgorithm("grep").isPresent());
		assertFalse(adapter.existsAlgorithm("none"));
	}

	@Test
	public void versionsHaveDescriptionAndRequirementsInTheLocale() throws Exception {
		ServiceAdapter.currentUser = "admin";
		// Requirements are keyed by exact Locale, so the pt_BR lines come back only while this
		// locale is set.
		adapter.setLocale(Example.BRAZIL);
		AlgorithmVersion first = adapter.getAlgorithmVersions("sort").get(0);
		assertEquals("Sorter 1.9.0", first.description);
		assertEquals(asList("Memória: 1 GB"), first.requirements);
		adapter.setLocale(Locale.US);
		assertEquals(asList("Memory: 1 GB"), adapter.getAlgorithmVersion("sort", "1.10.0").get().requirements);
		assertTrue(adapter.existsAlgorithmVersion("sort", "1.9.0"));
		assertFalse(adapter.existsAlgorithmVersion("sort", "1.2.0"));
		// "1.9" has only two parts, so AlgorithmVersionId.create rejects it and the result is
		// empty instead of an exception.
		assertFalse(adapter.getAlgorithmVersion("sort", "1.9").isPresent());
		// An unknown algorithm throws for both the version list and the existence check, whereas
		// an unknown version of a known algorithm only gives false.
		assertThrows(AlgorithmNotFoundException.class, () -> adapter.getAlgorithmVersions("none"));
		assertThrows(AlgorithmNotFoundException.class, () -> adapter.existsAlgorithmVersion("none", "1.9.0"));
	}

	@Test
	public void configurationDescribesTheVersionForm() throws Exception {
		ServiceAdapter.currentUser = "admin";
		AlgorithmConfiguration configuration = adapter.getAlgorithmConfiguration("sort", "1.10.0");
		// Flattens the groups in order, so the indexes used below count across both groups.
		List<Parameter> parameters = configuration.groups.stream().flatMap(g -> g.parameters.stream()).collect(toList());
		ObjectMapper json = new ObjectMapper();
		// Each entry is written as class name minus "Parameter", then type, then the
		// multipleSelection value read through Jackson, which is null where the class has no such
		// property. The last entry expects a type with no matching factory to become Unsupported
		// rather than be dropped.
		assertEquals(asList("File INPUT_FILE null", "File OUTPUT_FILE null", "String STRING false", "String STRING true",
				"Integer INTEGER false", "Integer INTEGER true", "Double DOUBLE false", "Double DOUBLE true", "Boolean BOOLEAN null",
				"Enumeration ENUMERATION false", "Enumeration ENUMERATION true", "Table TABLE null", "Unsupported UNSUPPORTED null"),
				parameters.stream().map(p -> p.getClass().getSimpleName().replace("Parameter", "") + " " + p.type + " "
						+ json.convertValue(p, Map.class).get("multipleSelection")).collect(toList()));
		// Index 3 is the multiple-selection String entry, and its limit of 10 is expected to
		// arrive as maximumOfChars.
		assertEquals(Integer.valueOf(10), ((StringParameter) parameters.get(3)).maximumOfChars);
		assertEquals(asList("en", "pt"), ((EnumerationParameter) parameters.get(10)).items);
		// List.toString gives "[a, b]" form, so the column element types are checked in column
		// order.
		assertEquals("[BOOLEAN, DOUBLE, INTEGER, STRING]",
				((TableParameter) parameters.get(11)).items.stream().map(c -> c.elementType).collect(toList()).toString());
		assertTrue(configuration.groups.get(1).collapsable);
		// Triggers come from a Set with no fixed order, so the actions are sorted before they are
		// compared.
		assertEquals(asList("DISABLE limit order=lexical", "ENABLE ratio descending=true"), configuration.actions.stream()
				.map(a -> a.name + " " + a.targetId + " " + a.condition.parameterId + "=" + a.condition.value).sorted().collect(toList()));
		assertEquals("sort.sh MULTIPLE true", configuration.command + " " + configuration.executionType + " " + configuration.loadParameters);
		// A known algorithm with an unknown version throws VersionNotFoundException here.
		assertThrows(VersionNotFoundException.class, () -> adapter.getAlgorithmConfiguration("sort", "1.2.0"));
	}

	@Test
	public void getAlgorithmDirPathPointsAtThePlatformBinaries() {
		// Built with File.separator: repository path, directory, "versions", the v1_10_0 folder
		// from getDirectoryFor, "bin" and the platform name.
		assertEquals(String.join(File.separator, "/repository", "sort", "versions", "v1_10_0", "bin", "Linux64"),
				adapter.getAlgorithmDirPath("sort", 1, 10, 0, "Linux64"));
	}

}
