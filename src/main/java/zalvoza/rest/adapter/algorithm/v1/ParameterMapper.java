package zalvoza.rest.adapter.algorithm.v1;

import java.util.HashMap;
import java.util.Map;

/**
 * This class maps an instance of {@link ParameterFactory} for every supported parameter type name. 
 *
 */
public class ParameterMapper {

	private Map<String, ParameterFactory> map;

	public ParameterMapper() {
		load();
	}

	/**
	 * List types share the factory of their element type. Each factory tells single values from
	 * lists by the parameter's class, as StringParameterFactory does.
	 */
	private void load() {
		map = new HashMap<>();
		// Integers
		map.put("INTEGER", new IntegerParameterFactory());
		map.put("LIST_OF_INTEGERS", new IntegerParameterFactory());
		// Booleans
		map.put("BOOLEAN", new BooleanParameterFactory());
		// Doubles
		map.put("DOUBLE", new DoubleParameterFactory());
		map.put("LIST_OF_DOUBLES", new DoubleParameterFactory());
		// Strings
		map.put("TEXT", new StringParameterFactory());
		map.put("LIST_OF_TEXTS", new StringParameterFactory());
		// Files
		map.put("INPUT_FILE", new InputFileParameterFactory());
		map.put("INPUT_FILE", new InputFileParameterFactory());
		// Output
		map.put("OUTPUT_FILE", new OutputFileParameterFactory());
		map.put("OUTPUT_FILE", new OutputFileParameterFactory());
		// Enums
		map.put("ENUMERATION_LIST", new EnumerationParameterFactory());
		map.put("ENUMERATION", new EnumerationParameterFactory());
		// Tables
		map.put("TABLE", new TableParameterFactory());
	}

	/**
	 * Never returns null. Type names with no entry get an UnsupportedParameterFactory, so the
	 * parameter still appears in the configuration.
	 */
	public ParameterFactory getFactoryFor(String type) {
	    ParameterFactory factory = map.get(type);
	    if (factory == null) {
	        // this means that a new type was added or we made some mistake..
	        factory = new UnsupportedParameterFactory();
	    }
	    return factory;
	}

}
