/*
 * Converts a table parameter into a REST TableParameter whose items hold one ColumnOfElements per
 * source column, in the source order. Each column's element type is chosen from its runtime class.
 * The input must be a TableParameter, because the cast throws ClassCastException otherwise.
 */
package zalvoza.rest.adapter.algorithm.v1;

import zalvoza.logic.algorithms.parameters.BooleanColumn;
import zalvoza.logic.algorithms.parameters.DoubleColumn;
import zalvoza.logic.algorithms.parameters.IntegerColumn;
import zalvoza.logic.algorithms.parameters.SimpleParameter;
import zalvoza.logic.algorithms.parameters.TableColumn;
import zalvoza.logic.algorithms.parameters.TableParameter;
import zalvoza.logic.algorithms.parameters.TextColumn;

import ibase.rest.model.algorithm.v1.ColumnOfElements;
import ibase.rest.model.algorithm.v1.Parameter;

import java.util.ArrayList;
import java.util.List;

public class TableParameterFactory implements ParameterFactory {

	@Override
	public Parameter buildParameter(SimpleParameter p) {
		TableParameter zalvozaParam = TableParameter.class.cast(p);
		ibase.rest.model.algorithm.v1.TableParameter parameter = new ibase.rest.model.algorithm.v1.TableParameter();
		setCommonAttributes(parameter, zalvozaParam);
		parameter.setType(Parameter.TypeEnum.TABLE);
		List<TableColumn<?>> columns = zalvozaParam.getColumns();
		List<ColumnOfElements> columnOfElements = new ArrayList<>();
		columns.stream().forEach(c -> {
			columnOfElements.add(makeColumn(c));
		});
		parameter.setItems(columnOfElements);
		return parameter;
	}

	/**
	 * Tests Boolean, Double, Text and Integer columns in that order, and the first match sets the
	 * element type. A column of any other class returns early as UNSUPPORTED with no id, header or
	 * default. For example, [IntegerColumn, other column] yields [INTEGER with id, header and
	 * default, bare UNSUPPORTED].
	 */
	private ColumnOfElements makeColumn(TableColumn<?> c) {
		ColumnOfElements column = new ColumnOfElements();
		ColumnOfElements.ElementTypeEnum typeEnum = null;
		if(BooleanColumn.class.isInstance(c)){
			typeEnum = ColumnOfElements.ElementTypeEnum.BOOLEAN;
		}else if (DoubleColumn.class.isInstance(c)){
			typeEnum = ColumnOfElements.ElementTypeEnum.DOUBLE;
		}else if (TextColumn.class.isInstance(c)){
			typeEnum = ColumnOfElements.ElementTypeEnum.STRING;
		}else if(IntegerColumn.class.isInstance(c)){
			typeEnum = ColumnOfElements.ElementTypeEnum.INTEGER;
		}
		if(typeEnum == null){
			column.setElementType(ColumnOfElements.ElementTypeEnum.UNSUPPORTED);
			return column;
		}
		column.setElementType(typeEnum);
		// The default value is passed through as whatever object the column holds.
		column.setDefaultValue(c.getDefaultValue());
		column.setId(c.getId());
		column.setHeader(c.getLabel());
		return column;
	}

	@Override
	public Parameter.TypeEnum getType() {
		return Parameter.TypeEnum.TABLE;
	}

}
